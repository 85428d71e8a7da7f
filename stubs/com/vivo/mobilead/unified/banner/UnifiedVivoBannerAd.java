// Stand-in for the vivo ad SDK: the banner is a solid placeholder strip, served for any position id but an empty one.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoBannerAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoBannerAdListener listener;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        VivoAdError.answer(handler, params.getPositionId(), () -> {
            View banner = new View(activity);
            banner.setBackgroundColor(Color.YELLOW);
            // A fixed 150-pixel strip stands in for the SDK's fetched banner, and the refresh
            // interval is never read.
            banner.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 150));
            listener.onAdReady(banner);
            listener.onAdShow();
        }, listener::onAdFailed);
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
