/*
 * Drives AndroidActivity and its application through the stub SDKs under Robolectric and checks
 * the outcome in logs, views and ShadowProcess. The ad stubs answer through tasks posted to the
 * main looper, so tests call idle() before looking for those answers. Calls into the game show up
 * as log lines tagged "Unity", union SDK calls as lines tagged "VivoUnionSDK", and the app's own
 * messages as lines tagged "TAG1".
 */
package com.jalrenia.diamondpaint.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;

import com.jalrenia.diamondpaint.vivo.util.Constant;
import com.umeng.commonsdk.service.UMGlobalContext;
import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Starts AndroidActivity from the manifest, as the phone would, and plays the game's part. */
@RunWith(RobolectricTestRunner.class)
public class AndroidActivityTest {
    /**
     * Shipped ids, read before any test overwrites them; Constant's fields are static, so
     * restore() puts these back to keep one test's changes out of later tests.
     */
    private final String splashSid = Constant.VIVO_SPLASH_SID;
    private final String fullVideoSid = Constant.VIVO_FULL_VIDEO_SID;
    private ActivityController<AndroidActivity> controller;
    private AndroidActivity activity;

    @Before
    public void start() {
        // These statics outlive each activity, so they are cleared before setup() runs create
        // through resume.
        AndroidActivity.fullVideo = null;
        AndroidActivity.fullVideoIsLoad = false;
        controller = Robolectric.buildActivity(AndroidActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void restore() {
        Constant.VIVO_SPLASH_SID = splashSid;
        Constant.VIVO_FULL_VIDEO_SID = fullVideoSid;
    }

    private static void idle() {
        // Runs the queued main-looper tasks, which is where the ad stubs deliver their callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void appStartInitsUnionAndAdSdk() {
        idle();
        assertTrue(activity.getApplication() instanceof Tuotuoapp);
        // The union SDK stub logs at once, so its first line is the start-up call, made with
        // passPrivacy false.
        assertEquals("initSdk appId=" + Constant.VIVO_APPID + " passPrivacy=false", logs("VivoUnionSDK").get(0));
        assertTrue(logs("TAG1").contains("广告sdk初始化成功"));
    }

    @Test
    public void debuggableAppSkipsAdSdkInit() {
        idle();
        // Drops the start-up logs, marks the app debuggable and reruns onCreate: the union SDK is
        // set up again, but nothing from the ad SDK init is logged.
        ShadowLog.clear();
        Tuotuoapp app = (Tuotuoapp) RuntimeEnvironment.getApplication();
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        app.onCreate();
        idle();
        assertEquals(1, logs("VivoUnionSDK").size());
        assertTrue(logs("TAG1").isEmpty());
    }

    @Test
    public void activityPutsUnityViewInGameView() {
        ViewGroup gameView = activity.findViewById(R.id.gameview_rl);
        assertTrue(gameView.getChildAt(0) instanceof UnityPlayer);
    }

    @Test
    public void onlyLaterResumeGoesHome() {
        // setup() has already resumed once with no Unity message; only a resume that follows a
        // pause goes home.
        assertTrue(logs("Unity").isEmpty());
        controller.pause().resume();
        assertEquals("[Main Camera.goToHomeSence()]", logs("Unity").toString());
    }

    @Test
    public void gameInitChecksSignatureThenGoesOn() {
        // The process is reported killed, but ShadowProcess only records the kill, so init goes on
        // and sets UMGlobalContext's app context.
        activity.doGameInit();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertEquals(activity.getApplication(), UMGlobalContext.getAppContext());
    }

    @Test
    public void gameCenterInitHidesBannerAndReportsConsent() {
        activity.doGameCenterInit();
        assertEquals(View.GONE, activity.findViewById(R.id.adview_rl).getVisibility());
        assertTrue(logs("VivoUnionSDK").contains("onPrivacyAgreed"));
    }

    @Test
    public void exitDialogCancelKeepsGameConfirmEnds() {
        activity.doGameCenterExit();
        // Cancel must leave the activity and the process alone; confirm must both finish the
        // activity and kill the process.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.isFinishing());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        activity.doGameCenterExit();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void splashDismissedGoesHomeAndRemovesIt() {
        activity.showSplash();
        idle();
        // The splash stub adds a placeholder to the decor view and posts its dismissal; afterwards
        // the decor view is back to one child.
        assertEquals("[Main Camera.goToHomeSence()]", logs("Unity").toString());
        assertEquals(1, ((ViewGroup) activity.getWindow().getDecorView()).getChildCount());
    }

    @Test
    public void splashWithoutAdGoesHome() {
        // An empty id makes the stub refuse with "empty id", which reaches onNoAD; the game still
        // goes home.
        Constant.VIVO_SPLASH_SID = "";
        activity.showSplash();
        idle();
        assertTrue(logs("TAG1").contains("onNoAD:empty id"));
        assertEquals("[Main Camera.goToHomeSence()]", logs("Unity").toString());
    }

    @Test
    public void fullVideoWithShippedIdFails() {
        activity.showFullVideo();
        idle();
        assertFalse(AndroidActivity.fullVideoIsLoad);
        assertTrue(logs("TAG1").stream().anyMatch(m -> m.startsWith("全屏视频加载失败:402")));
    }

    @Test
    public void fullVideoShownOncePerLoadAndReloaded() {
        // A non-empty id makes the stub serve; the first call only starts a load, whose onAdReady
        // arrives on idle.
        Constant.VIVO_FULL_VIDEO_SID = "full";
        activity.showFullVideo();
        assertFalse(AndroidActivity.fullVideoIsLoad);
        idle();
        assertTrue(AndroidActivity.fullVideoIsLoad);
        // The second call shows the loaded ad and clears both fields at once; by the next idle a
        // new load has set the flag again.
        activity.showFullVideo();
        assertNull(AndroidActivity.fullVideo);
        assertFalse(AndroidActivity.fullVideoIsLoad);
        idle();
        assertTrue(AndroidActivity.fullVideoIsLoad);
        // After the video, this resume sends no go-home call, unlike in onlyLaterResumeGoesHome.
        controller.pause().resume();
        assertTrue(logs("Unity").isEmpty());
    }

    @Test
    public void rewardReachesUnityAndToast() {
        activity.showRewardVideo();
        // Same load-then-show order as the full video; the stub's show then rewards and closes
        // within one posted task.
        assertFalse(activity.rewardVideoIsLoad);
        idle();
        activity.showRewardVideo();
        assertNull(activity.rewardVideo);
        idle();
        // By this resume the toast and FinishWatchingVideo have arrived without a go-home call,
        // and a new reward video is loaded.
        controller.pause().resume();
        assertEquals("恭喜，你已获得奖励", ShadowToast.getTextOfLatestToast());
        assertEquals("[PopUpWatchVideo.FinishWatchingVideo()]", logs("Unity").toString());
        assertTrue(activity.rewardVideoIsLoad);
    }

    @Test
    public void bannerShownWhenReady() {
        activity.doGameCenterInit();
        activity.showBanner();
        ViewGroup adView = activity.findViewById(R.id.adview_rl);
        // The container is visible at once, but the banner placeholder arrives only on idle; a
        // second call still leaves one child.
        assertEquals(View.VISIBLE, adView.getVisibility());
        idle();
        assertEquals(1, adView.getChildCount());
        activity.showBanner();
        idle();
        assertEquals(1, adView.getChildCount());
    }

    @Test
    public void initVivoAdSdkRunsTheAppsInit() {
        idle();
        ShadowLog.clear();
        activity.initVivoAdSdk(activity);
        idle();
        assertEquals("[广告sdk初始化成功]", logs("TAG1").toString());
    }
}
