/*
 * Hosts the Unity player inside a layout that also holds a banner container, and wraps the vivo
 * and Umeng SDK calls for startup, the exit dialog, splash, banner, interstitial and rewarded
 * video ads. onCreate must run first, since it sets the static self and both layouts that every
 * other method uses. The splash ends in goToHomeSence, which tells Unity to go to its home scene.
 * Each video ad is loaded, marked ready by its listener, shown once and then dropped, and its
 * close callback starts the next load. A verified reward is reported back to Unity.
 */
package com.jalrenia.diamondpaint.vivo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.jalrenia.diamondpaint.vivo.util.Constant;
import com.jalrenia.diamondpaint.vivo.util.T;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class AndroidActivity extends UnityPlayerActivity {

    /**
     * Starts false, so the first onResume does nothing.
     */
    boolean isGoToHomeSence = false;
    /**
     * Set in onCreate and cast to Activity by every UI and ad call, so those calls fail if made
     * before onCreate.
     */
    static Context self;
    static RelativeLayout gameview_rl;//unity游戏view
    static RelativeLayout adview_rl; //广告view
    public SplashAdParams.Builder builder; // 开屏广告
    public VivoSplashAd vivoSplashAd;
    public UnifiedVivoBannerAd banner;        // 横幅广告
    /**
     * Static, unlike rewardVideo and its flag; showFullVideo nulls it after showing.
     */
    public static UnifiedVivoInterstitialAd fullVideo; //全屏视频
    /**
     * Set true only in onAdReady and reset only by showFullVideo, so loadFullVideo does nothing
     * while an unshown ad is ready.
     */
    public static boolean fullVideoIsLoad=false;
    public UnifiedVivoRewardVideoAd rewardVideo;  //激励视频
    /**
     * Same rule as fullVideoIsLoad, set by the reward listener's onAdReady and reset by
     * showRewardVideo.
     */
    public boolean rewardVideoIsLoad=false;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below, or they return null.
        setContentView(R.layout.android_activity);
        self = this;
        gameview_rl = findViewById(R.id.gameview_rl);
        adview_rl = findViewById(R.id.adview_rl);
        // Unity's view goes into gameview_rl instead of being the content root, so the same layout
        // can also hold adview_rl for banners.
        //将Unity的内容添加到指定位置
        gameview_rl.addView(mUnityPlayer.getView());
    }

    protected void onResume() {
        super.onResume();
        // The first resume after onCreate is skipped. Later resumes return the game to the home
        // scene. goToHomeSence clears the flag, so the resume right after a splash-driven return
        // does not repeat it, and a shown video ad clears it, so closing the ad keeps the level.
        // The assignment below re-arms it in all cases.
        if (isGoToHomeSence){
            goToHomeSence();
        }
        isGoToHomeSence = true;

    }

    protected void onPause() {
        super.onPause();

    }

    //游戏开始前调用
    public void doGameInit(){
        //签名校验
        T.signCheck(self);
        //友盟统计
        initUmeng(self);
        //放宽 VmPolicy，避免文件 URI 异常
        initStrictMode();
        //屏蔽调用隐藏 API 时弹出的提示框
        closeAndroidPDialog();
    }

    //友盟统计
    public void initUmeng(Context context){
        // Page collection mode AUTO lets Umeng record activity pages without manual page calls,
        // and logging is turned off after init.
        UMConfigure.init(context, UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setLogEnabled(false);
    }

    // 放宽 VmPolicy，避免文件 URI 异常
    public void initStrictMode() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    //屏蔽调用隐藏 API 时弹出的提示框
    public static void  closeAndroidPDialog(){
        try {
            // Fetches the process's ActivityThread through its static currentActivityThread
            // method, then sets its private mHiddenApiWarningShown flag so the platform treats the
            // hidden-API warning as already shown.
            Class aClass = Class.forName("android.app.ActivityThread");
            Method declaredMethod = aClass.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = aClass.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            // Any reflection failure, such as the field not existing on a given Android version,
            // is only printed and startup continues.
            e.printStackTrace();
        }
    }


    //游戏中心前调用
    public void doGameCenterInit(){
        ((Activity) self).runOnUiThread(new Runnable(){
            @Override
            public void run() {
                try {
                    // Hides the banner area; showBanner makes it visible again.
                    adview_rl.setVisibility(View.GONE);
                } catch (Exception e1) {
                    Log.d("TAG1", e1.getMessage());
                }
            }
        });
        // Runs on the calling thread, so it may run before the posted Runnable. Tuotuoapp inits
        // the union SDK with setPassPrivacy(false), and this call reports the user's consent.
        VivoUnionSDK.onPrivacyAgreed((Activity) self);
    }

    public void doGameCenterExit(){
        // The SDK shows its own exit dialog. Cancel does nothing. Confirm lets Umeng save its data
        // before the activity finishes and the process is killed.
        VivoUnionSDK.exit((Activity) self, new VivoExitCallback() {
            @Override
            public void onExitCancel() {

            }

            @Override
            public void onExitConfirm() {
                MobclickAgent.onKillProcess(self);
                finish();
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
    }
    public void showSplash(){
        ((Activity) self).runOnUiThread(new Runnable(){
            @Override
            public void run() {
                // Exceptions are logged rather than thrown, so a bad splash setup cannot crash the
                // UI thread.
                try {
                    showSplashOnUI();
                } catch (Exception e1) {
                    Log.d("TAG1", e1.getMessage());
                }
            }
        });
    }
    // 开屏广告
    public  void showSplashOnUI(){
        try {
            builder = new SplashAdParams.Builder(Constant.VIVO_SPLASH_SID);
            // The ad request is given 4000 ms to return.
            builder.setFetchTimeout(4000);
            builder.setAppTitle(self.getString(R.string.app_name));
            builder.setAppDesc(Constant.VIVO_SPLASH_DESC);
            builder.setSplashOrientation(1);
            // No fill, dismissal and any exception while building or loading all end in
            // goToHomeSence, so the game leaves the splash in each of these cases.
            vivoSplashAd = new VivoSplashAd((Activity)self, new SplashAdListener() {

                @Override
                public void onADPresent() {

                }

                @Override
                public void onNoAD(AdError adError) {
                    Log.d("TAG1", "onNoAD:"+adError.getErrorMsg());
                    if (vivoSplashAd!=null) {
                        vivoSplashAd.close();
                    }
                    goToHomeSence();

                }

                @Override
                public void onADDismissed() {
                    goToHomeSence();

                }

                @Override
                public void onADClicked() {

                }
            }, builder.build());
            vivoSplashAd.loadAd();
        } catch (Exception e) {
            Log.i("TAG1", "", e);
            goToHomeSence();
        }


    }
    public void goToHomeSence(){
        // Safe to reach more than once. onNoAD closes the ad itself and then calls here, which
        // closes it again.
        if (vivoSplashAd!=null) {
            vivoSplashAd.close();
        }
        ViewGroup decor = (ViewGroup) (((Activity) self).getWindow().getDecorView());
        // With more than one child in the decor view, only the last-added view above the content
        // is removed. With a single child, nothing is removed.
        if(decor != null && decor.getChildCount() >1){
            decor.removeViewAt(decor.getChildCount() - 1);
        }
        // Calls the goToHomeSence method on Unity's "Main Camera" object with an empty argument.
        UnityPlayer.UnitySendMessage("Main Camera","goToHomeSence","");
        // Cleared here so the onResume right after the splash does not send the game home a second
        // time.
        isGoToHomeSence = false;
    }

    //加载全屏视频
    public void loadFullVideo(){
        // The guard only covers the ready state. A call made while a load is still pending builds
        // a new ad and replaces fullVideo.
        if (!fullVideoIsLoad){
            AdParams.Builder builder = new AdParams.Builder(Constant.VIVO_FULL_VIDEO_SID);
            builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
            AdParams adParams = builder.build();
            fullVideo = new UnifiedVivoInterstitialAd((Activity)self,
                    adParams, new UnifiedVivoInterstitialAdListener() {
                @Override
                public void onAdReady() {
                    Log.i("TAG1", "全屏视频加载成功");
                    fullVideoIsLoad = true;
                }

                @Override
                public void onAdShow() {
                    isGoToHomeSence = false;
                }
                
                @Override
                public void onAdFailed(VivoAdError vivoAdError) {
                    // A failed load only logs. The flag stays false, so the next showFullVideo
                    // starts a new load.
                    Log.i("TAG1", "全屏视频加载失败:"+vivoAdError.getCode()+"  "+vivoAdError.toString());
                }

                @Override
                public void onAdClick() {

                }

                @Override
                public void onAdClose() {

                    // Preloads the next ad. showFullVideo has already cleared the flag, so the
                    // guard in loadFullVideo passes.
                    loadFullVideo();
                }

            });
            fullVideo.setMediaListener(new MediaListener() {
                @Override
                public void onVideoCompletion() {

                }

                @Override
                public void onVideoError(VivoAdError vivoAdError) {
                    Log.i("TAG1", "全屏视频播放失败:"+vivoAdError.getCode()+"  "+vivoAdError.toString());
                }

                @Override
                public void onVideoPause() {

                }

                @Override
                public void onVideoStart() {

                }

                @Override
                public void onVideoPlay() {

                }

                @Override
                public void onVideoCached() {

                }
            });
            fullVideo.loadVideoAd();
        }

    }

    // 全屏视频
    public void showFullVideo(){


        // If nothing is ready, the call only starts a load and shows nothing. For example, the
        // first call loads, and a second call after onAdReady shows the ad.
        if(fullVideo!= null && fullVideoIsLoad){
            fullVideo.showVideoAd((Activity)self);
            // Dropping the reference and flag right after showing means each loaded ad is shown at
            // most once. The listener still gets the shown ad's close event.
            fullVideo = null;
            fullVideoIsLoad = false;
        }else{
            loadFullVideo();
        }

    }
    //加载激励视频
    public void loadRewardVideo(){
        // Same ready-only guard as loadFullVideo. A call during a pending load replaces
        // rewardVideo.
        if (!rewardVideoIsLoad){
            AdParams.Builder builder = new AdParams.Builder(Constant.VIVO_REWARD_VIDEO_SID);
            builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
            AdParams adParams = builder.build();
            rewardVideo = new UnifiedVivoRewardVideoAd((Activity)self,
                    adParams, new UnifiedVivoRewardVideoAdListener() {
                @Override
                public void onAdReady() {
                    Log.i("TAG1", "激励视频加载成功");
                    rewardVideoIsLoad = true;
                }

                @Override
                public void onAdShow() {
                    isGoToHomeSence = false;
                }

                @Override
                public void onAdFailed(VivoAdError vivoAdError) {
                    Log.i("TAG1", "激励视频加载失败:"+vivoAdError.getCode()+"  "+vivoAdError.toString());
                }

                @Override
                public void onAdClick() {

                }

                @Override
                public void onAdClose() {

                    // Preloads the next rewarded video after this one closes.
                    loadRewardVideo();
                }

                @Override
                public void onRewardVerify() {
                    // The reward is granted only on verification, not on close. Unity is told
                    // through the FinishWatchingVideo method of its PopUpWatchVideo object.
                    Toast.makeText(self, "恭喜，你已获得奖励", Toast.LENGTH_SHORT).show();
                    //回传激励视频播放完成
                    UnityPlayer.UnitySendMessage("PopUpWatchVideo", "FinishWatchingVideo","");
                }

            });
            rewardVideo.setMediaListener(new MediaListener() {
                @Override
                public void onVideoCompletion() {

                }

                @Override
                public void onVideoError(VivoAdError vivoAdError) {
                    Log.i("TAG1", "激励视频播放失败:"+vivoAdError.getCode()+"  "+vivoAdError.toString());
                }

                @Override
                public void onVideoPause() {

                }

                @Override
                public void onVideoStart() {

                }

                @Override
                public void onVideoPlay() {

                }

                @Override
                public void onVideoCached() {

                }
            });
            rewardVideo.loadAd();
        }

    }

    // 激励视频
    public void showRewardVideo(){


        // Same show-once rule as showFullVideo. If nothing is ready, the call starts a load and no
        // reward flow begins.
        if(rewardVideo!= null && rewardVideoIsLoad){
            rewardVideo.showAd((Activity)self);
            rewardVideo = null;
            rewardVideoIsLoad = false;
        }else{
            loadRewardVideo();
        }

    }

    // 显示横幅广告
    public  void showBanner(){
        ((Activity) self).runOnUiThread(new Runnable(){
            @Override
            public void run() {
                try {
                    // Visibility is posted to the UI thread, while the ad is built on the calling
                    // thread below.
                    adview_rl.setVisibility(View.VISIBLE);
                } catch (Exception e1) {
                    Log.d("TAG1", e1.getMessage());
                }
            }
        });
        //初始化横幅广告
        AdParams.Builder builder = new AdParams.Builder(Constant.VIVO_BANNER_SID);
        /*********** ↑ 代码位 ************/
        //广告刷新时间 30 秒
        builder.setRefreshIntervalSeconds(30);
        /************ banner广告的额外参数  END****************/
        AdParams adParams = builder.build();
        // Each call destroys the previous banner and builds a new one. The SDK refreshes it every
        // 30 seconds.
        if (banner != null) {
            banner.destroy();
        }
        banner = new UnifiedVivoBannerAd((Activity)self, adParams, new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdReady(final View bannerView) {
                ((Activity) self).runOnUiThread(new Runnable(){
                    @Override
                    public void run() {
                        try {
                            // The listener may fire off the UI thread, while addView must run on
                            // it. The ready banner replaces the previous one's view.
                            adview_rl.removeAllViews();
                            adview_rl.addView(bannerView);
                        } catch (Exception e1) {
                            Log.d("TAG1", e1.getMessage());
                        }
                    }
                });

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                // A failed banner only logs. The container keeps whatever views it already holds.
                Log.d("TAG1", "横幅加载失败 onAdFailed , msg:" + vivoAdError.getMsg());
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClose() {

            }

        });
        banner.loadAd();
    }


    /**
     * Lets the game start ad SDK init later, which Tuotuoapp skips in debug builds. This throws
     * ClassCastException if the application class is not Tuotuoapp.
     */
    public void initVivoAdSdk(Context context){
        ((Tuotuoapp) context.getApplicationContext()).initVivoAdSdk();
    }

}
