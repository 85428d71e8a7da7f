// Stand-in for the vivo ad SDK: init refuses an empty media id and otherwise succeeds; no ad server is reached.
package com.vivo.mobilead.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, VAdConfig config, VInitCallback callback) {
        VivoAdError.answer(new Handler(Looper.getMainLooper()), config.getMediaId(), callback::suceess, callback::failed);
    }
}
