/*
 * Declares one custom permission name string, reached as Manifest.permission.TT_PANGOLIN.
 */
package com.jalrenia.diamondpaint.vivo;

public final class Manifest {
  public static final class permission {
    /**
     * 穿山甲权限
     */
    public static final String TT_PANGOLIN = "com.jalrenia.diamondpaint.vivo.openadsdk.permission.TT_PANGOLIN";
}
}
