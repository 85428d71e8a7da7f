/*
 * Application subclass that initializes the vivo union SDK on process start, with privacy consent
 * not yet given. It also initializes the vivo ad SDK right away unless T.isApkInDebug reports a
 * debug build. In that case, AndroidActivity.initVivoAdSdk can run the ad init later through the
 * application context.
 */
package com.jalrenia.diamondpaint.vivo;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.jalrenia.diamondpaint.vivo.util.Constant;
import com.jalrenia.diamondpaint.vivo.util.T;

public class Tuotuoapp extends Application {

    /**
     * Set once in onCreate to the application context and passed to the union SDK.
     */
    private static Context context;
    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        VivoConfigInfo configinfo = new VivoConfigInfo();
        // Consent is reported later by AndroidActivity.doGameCenterInit through onPrivacyAgreed.
        configinfo.setPassPrivacy(false);
        VivoUnionSDK.initSdk(context, Constant.VIVO_APPID, false, configinfo);
        //debugable为false时，才进行广告初始化
        if (!T.isApkInDebug(context)) {
            initVivoAdSdk();
        }

    }

    /**
     * vivo广告初始化
     */
    public void initVivoAdSdk() {
        try {
            // Builds the ad config from the media id in Constant, with SDK debug output off.
            VAdConfig adConfig = new VAdConfig.Builder()
                    .setMediaId(Constant.VIVO_AD_MEDIAID)
                    .setDebug(false)
                    //在初始化时，如果能确定选项，就可以加进来
                    .setCustomController(new VCustomController() {
                        @Override
                        public boolean isCanUseWifiState() {
                            return true;
                        }

                        @Override
                        public String getImei() {
                            return null;
                        }

                        @Override
                        public boolean isCanUseWriteExternal() {
                            return true;
                        }

                        @Override
                        public VLocation getLocation() {
                            return null;
                        }

                        @Override
                        public boolean isCanPersonalRecommend() {
                            return true;
                        }

                        @Override
                        public boolean isCanUsePhoneState() {
                            return true;
                        }

                        @Override
                        public boolean isCanUseLocation() {
                            return true;
                        }
                    })
                    .build();
            // Both callbacks only log, so a failed init leaves ads unavailable without further
            // handling.
            VivoAdManager.getInstance().init(this, adConfig, new VInitCallback() {
                @Override
                public void suceess() {
                    Log.d("TAG1", "广告sdk初始化成功");
                }

                @Override
                public void failed(VivoAdError adError) {
                    Log.d("TAG1", "广告sdk初始化失败:"+adError.getMsg());
                }
            });

        }catch (Throwable e) {
            // Catching Throwable also covers linkage errors from the ad SDK, so app startup
            // continues after any init failure.
            Log.d("TAG1", "广告sdk初始化失败:"+e.getMessage());
        }

    }

    /**
     * Adds nothing beyond the superclass call.
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
