// Stand-in for the vivo ad SDK: the splash is a solid placeholder over the activity, presented and then dismissed.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoSplashAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final SplashAdListener listener;
    private final SplashAdParams params;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        VivoAdError.answer(handler, params.positionId, () -> {
            View placeholder = new View(activity);
            placeholder.setBackgroundColor(Color.BLUE);
            ((ViewGroup) activity.getWindow().getDecorView()).addView(placeholder);
            listener.onADPresent();
            // Dismissal follows presentation on the next loop turn, unlike the SDK's timed splash,
            // and the placeholder view is never removed.
            handler.post(listener::onADDismissed);
        }, error -> listener.onNoAD(new AdError(error.getMsg())));
    }

    public void close() {
        handler.removeCallbacksAndMessages(null);
    }
}
