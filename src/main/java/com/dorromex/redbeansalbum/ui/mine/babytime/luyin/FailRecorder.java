/*
 * Carries the reason a recording failed as one immutable FailType value, fixed when the object is
 * made and read back through getType.
 */
package com.dorromex.redbeansalbum.ui.mine.babytime.luyin;

/**
 * Why a recording failed: no microphone permission (the recorder could not be set up) or something else.
 */
public class FailRecorder {
    public enum FailType {
        NO_PERMISSION, UNKNOWN
    }

    private final FailType type;

    public FailRecorder(FailType type) {
        this.type = type;
    }

    public FailType getType() {
        return type;
    }
}
