// Stand-in for the vivo ad SDK: a full-screen video that is served for any position id but an empty one.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoInterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AdParams params;
    private final UnifiedVivoInterstitialAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadVideoAd() {
        VivoAdError.answer(handler, params.getPositionId(), listener::onAdReady, listener::onAdFailed);
    }

    public void showVideoAd(Activity activity) {
        // Show and close fire back to back and mediaListener is never called, whereas the SDK
        // plays a video first.
        handler.post(() -> {
            listener.onAdShow();
            listener.onAdClose();
        });
    }
}
