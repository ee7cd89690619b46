package com.dorromex.redbeansalbum.ui.mine.babytime.luyin;

/**
 * Why a recording failed: no microphone permission (the recorder could not be set up) or something else.
 */
public class FailRecorder {
    public enum FailType {
        NO_PERMISSION, UNKNOWN
    }

    private final FailType type;
    private final Throwable throwable;

    public FailRecorder(FailType type, Throwable throwable) {
        this.type = type;
        this.throwable = throwable;
    }

    public FailType getType() {
        return type;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
