// Stand-in for the Unity engine's player view: no engine runs here.
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    public UnityPlayer(Context context) {
        super(context);
    }

    public View getView() {
        return this;
    }

    /** No engine is here to receive the message: it is logged with the tag "Unity". */
    public static void UnitySendMessage(String gameObject, String method, String arg) {
        Log.d("Unity", gameObject + "." + method + "(" + arg + ")");
    }
}
