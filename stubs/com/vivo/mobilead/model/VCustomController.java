// Stand-in for the vivo ad SDK: what the app lets the SDK use.
package com.vivo.mobilead.model;

public interface VCustomController {
    boolean isCanUseWifiState();

    String getImei();

    boolean isCanUseWriteExternal();

    VLocation getLocation();

    boolean isCanPersonalRecommend();

    boolean isCanUsePhoneState();

    boolean isCanUseLocation();
}
