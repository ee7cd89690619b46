/*
 * Holds the fixed settings an ExtAudioRecorder reads while it runs: the failure listener, the
 * level handler and the uncompressed flag. The settings are set once through the Builder and
 * cannot change afterwards.
 */
package com.dorromex.redbeansalbum.ui.mine.babytime.luyin;

import android.os.Handler;

/**
 * Settings of an ExtAudioRecorder: who hears about failures, the handler that gets the sound level (msg.what
 * 0..13) while recording, and whether the file is plain PCM WAV.
 */
public class AuditRecorderConfiguration {
    /**
     * These fields are package-private and final, so ExtAudioRecorder reads them directly and they
     * stay fixed for the recorder's whole life.
     */
    final ExtAudioRecorder.RecorderListener listener;
    final Handler handler;
    final boolean uncompressed;

    /**
     * The constructor is private, so Builder.builder() is the only way to create a configuration.
     */
    private AuditRecorderConfiguration(Builder b) {
        listener = b.listener;
        handler = b.handler;
        uncompressed = b.uncompressed;
    }

    /**
     * Any setting not chosen stays at its default: a null listener means failures are not
     * reported, a null handler means no level messages are sent, and false is the default for the
     * flag.
     */
    public static class Builder {
        private ExtAudioRecorder.RecorderListener listener;
        private Handler handler;
        private boolean uncompressed;

        public Builder recorderListener(ExtAudioRecorder.RecorderListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder handler(Handler handler) {
            this.handler = handler;
            return this;
        }

        public Builder uncompressed(boolean uncompressed) {
            this.uncompressed = uncompressed;
            return this;
        }

        /**
         * Each call makes a new configuration from the builder's current values, so one builder
         * can produce several.
         */
        public AuditRecorderConfiguration builder() {
            return new AuditRecorderConfiguration(this);
        }
    }
}
