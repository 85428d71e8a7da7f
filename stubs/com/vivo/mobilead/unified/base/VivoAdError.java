// Stand-in for the vivo ad SDK: an error with a code and a message.
package com.vivo.mobilead.unified.base;

import android.os.Handler;

import java.util.function.Consumer;

public class VivoAdError {
    private final int code;
    private final String msg;

    public VivoAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "VivoAdError{code=" + code + ", msg=" + msg + "}";
    }

    /** Posts the stand-in's answer for an id: refused when it is empty, else served. */
    public static void answer(Handler handler, String id, Runnable served, Consumer<VivoAdError> refused) {
        handler.post(() -> {
            if (id == null || id.isEmpty()) {
                refused.accept(new VivoAdError(402, "empty id"));
            } else {
                served.run();
            }
        });
    }
}
