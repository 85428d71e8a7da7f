/*
 * Feeds T.signCheck a package whose only signature is an unknown hex-string certificate. It then
 * expects a kill of the current process to be recorded, and a failure log that carries a
 * fingerprint of 20 upper-case hex pairs.
 */
package com.jalrenia.diamondpaint.vivo.util;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class TTest {

    @Test
    public void signCheckRefusesOtherCertificate() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = app.getPackageName();
        info.signatures = new Signature[] {new Signature("30820122")};
        // Replaces the app's own package info, so the getPackageInfo call in signCheck sees this
        // signature.
        shadowOf(app.getPackageManager()).installPackage(info);
        T.signCheck(app);
        assertTrue(ShadowLog.getLogsForTag("TAG1").get(0).msg.matches("签名校验失败:([0-9A-F]{2}:){19}[0-9A-F]{2}"));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
