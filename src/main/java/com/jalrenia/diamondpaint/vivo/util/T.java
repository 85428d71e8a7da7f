/*
 * Checks the running app: one method reads the debuggable manifest flag, and the other hashes the
 * first signing certificate with SHA-1 and kills the process unless the fingerprint matches one of
 * two Constant values.
 */
package com.jalrenia.diamondpaint.vivo.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Log;

import java.security.MessageDigest;

/**
 * 签名校验与 debug 判断
 */
public class T {

    /**
     * debuggable 为 true 时返回 true
     */
    public static boolean isApkInDebug(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * 签名校验：签名的 SHA1 既不是 Constant.APP_SHA1 也不是 Constant.APP_DEBUG_SHA1，或没有签名时，结束进程
     */
    public static void signCheck(Context context) {
        // Stays null when reading or hashing fails, and null matches neither constant, so a
        // failure also ends in the kill.
        String sha1 = null;
        try {
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            StringBuilder hex = new StringBuilder();
            // Only the first certificate counts; a null or empty array throws and is caught below.
            for (byte b : MessageDigest.getInstance("SHA1").digest(signatures[0].toByteArray())) {
                // Bytes 0x0A and 0xFF give "0A:FF", so a 20-byte digest gives 59 characters.
                hex.append(hex.length() == 0 ? "" : ":").append(String.format("%02X", b));
            }
            sha1 = hex.toString();
        } catch (Exception e) {
            Log.d("TAG1", "签名读取失败:" + e);
        }
        if (!Constant.APP_SHA1.equals(sha1) && !Constant.APP_DEBUG_SHA1.equals(sha1)) {
            Log.d("TAG1", "签名校验失败:" + sha1);
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
