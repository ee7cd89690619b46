/*
 * Recorder listener that ignores every failure report.
 */
package com.dorromex.redbeansalbum.ui.mine.babytime.luyin;

public class SimpleRecordFailed implements ExtAudioRecorder.RecorderListener {
    @Override
    public void recordFailed(FailRecorder fail) {

    }
}
