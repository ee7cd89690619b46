/*
 * Records the microphone as 16-bit mono PCM at 16000 Hz. prepare() must come first and leads to
 * READY, start() works only in READY, and stop() works only in RECORDING. After stop(), a new
 * recording needs reset() and then prepare() again. The worker thread and stop() share the file
 * and the byte count, and they lock the recorder around every write so the header and the samples
 * never interleave. Failures set ERROR and are passed to the configured listener.
 */
package com.dorromex.redbeansalbum.ui.mine.babytime.luyin;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.SystemClock;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Records the microphone as 16-bit mono PCM into a WAV file. prepare() opens the file and the AudioRecord,
 * start() reads samples on a worker thread (sending the level 0..13 to the configured handler), stop() closes
 * the file and returns the length in whole seconds (0 = too short), reset() makes it ready again.
 */
public class ExtAudioRecorder {
    public enum State {
        INITIALIZING, READY, RECORDING, ERROR, STOPPED
    }

    public interface RecorderListener {
        void recordFailed(FailRecorder failRecorder);
    }

    /**
     * At 2 bytes per mono sample, 16000 Hz makes 32000 data bytes per second.
     */
    private static final int RATE = 16000;
    private final AuditRecorderConfiguration config;
    private State state = State.INITIALIZING;
    private String outputFile;
    private AudioRecord audioRecord;
    private RandomAccessFile out;
    /**
     * This flag is volatile because the caller's thread clears it while the worker loop reads it.
     */
    private volatile boolean running;
    private Thread worker;
    /**
     * This counts sample bytes only, without the 44-byte header, and is changed only under the
     * lock.
     */
    private int dataBytes;
    private long startedAt;

    public ExtAudioRecorder(AuditRecorderConfiguration configuration) {
        config = configuration;
    }

    public State getState() {
        return state;
    }

    public void setOutputFile(String path) {
        outputFile = path;
    }

    public void prepare() {
        try {
            // AudioRecord.getMinBufferSize may return a negative error code; Math.max then still
            // gives a 4096-byte buffer.
            int min = AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(min, 4096));
            // An AudioRecord that does not initialize, usually because microphone access is
            // refused, is reported as NO_PERMISSION.
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                fail(FailRecorder.FailType.NO_PERMISSION);
                return;
            }
            out = new RandomAccessFile(outputFile, "rw");
            // The old file contents are cut away first, and 44 empty bytes are reserved for the
            // header that writeHeader fills in at stop().
            out.setLength(0);
            out.write(new byte[44]);
            dataBytes = 0;
            state = State.READY;
        } catch (Exception e) {
            fail(e instanceof SecurityException ? FailRecorder.FailType.NO_PERMISSION : FailRecorder.FailType.UNKNOWN);
        }
    }

    public void start() {
        // A call in any other state does nothing, which also covers a start() after a failed
        // prepare().
        if (state != State.READY) return;
        try {
            audioRecord.startRecording();
        } catch (Exception e) {
            fail(FailRecorder.FailType.NO_PERMISSION);
            return;
        }
        state = State.RECORDING;
        startedAt = SystemClock.elapsedRealtime();
        running = true;
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                // The buffers hold 1024 samples and 2048 bytes, two bytes per sample.
                short[] buf = new short[1024];
                byte[] bytes = new byte[2048];
                while (running) {
                    int n = audioRecord.read(buf, 0, buf.length);
                    // A read of zero or less, either nothing yet or an error code, waits 20 ms and
                    // tries again instead of spinning.
                    if (n <= 0) {
                        SystemClock.sleep(20);
                        continue;
                    }
                    // max becomes the loudest absolute sample of this read and drives the level
                    // message.
                    int max = 0;
                    for (int i = 0; i < n; i++) {
                        max = Math.max(max, Math.abs((int) buf[i]));
                        // WAV data is little-endian, so the low byte comes first; for example, the
                        // sample 0x1234 is written as 0x34 then 0x12.
                        bytes[2 * i] = (byte) buf[i];
                        bytes[2 * i + 1] = (byte) (buf[i] >> 8);
                    }
                    try {
                        // The lock keeps this write from overlapping with stop()'s header write
                        // and close if the worker outlives the join timeout.
                        synchronized (ExtAudioRecorder.this) {
                            out.write(bytes, 0, 2 * n);
                            dataBytes += 2 * n;
                        }
                    } catch (IOException e) {
                        // A write error ends the loop, but the state stays RECORDING until stop()
                        // is called.
                        running = false;
                    }
                    // The level is max*14/32768, capped at 13: 16384 gives 7, and 32768, from
                    // abs(-32768), gives 14, which becomes 13.
                    if (config.handler != null) config.handler.sendEmptyMessage(Math.min(13, max * 14 / 32768));
                }
            }
        });
        worker.start();
    }

    /** Ends the recording; returns its length in whole seconds, or 0 when it was shorter than a second or failed. */
    public int stop() {
        if (state != State.RECORDING) return 0;
        // stop() clears the flag first and then waits up to one second for the worker to end its
        // current read.
        running = false;
        try {
            worker.join(1000);
        } catch (InterruptedException ignored) {
        }
        audioRecord.stop();
        // Whole seconds are found by integer division, so 1999 ms gives 1 and anything under 1000
        // ms gives 0.
        int seconds = (int) ((SystemClock.elapsedRealtime() - startedAt) / 1000);
        try {
            // The header needs the final dataBytes, so it is written under the same lock as the
            // samples, just before closing.
            synchronized (this) {
                writeHeader();
                out.close();
            }
        } catch (IOException e) {
            fail(FailRecorder.FailType.UNKNOWN);
            return 0;
        }
        state = State.STOPPED;
        return seconds;
    }

    public void reset() {
        running = false;
        // reset() releases the AudioRecord and closes the file in any state, so it also clears
        // things after an ERROR.
        if (audioRecord != null) audioRecord.release();
        audioRecord = null;
        try {
            if (out != null) out.close();
        } catch (IOException ignored) {
        }
        out = null;
        state = State.INITIALIZING;
    }

    private void fail(FailRecorder.FailType type) {
        state = State.ERROR;
        // With no listener, a failure only changes the state to ERROR.
        if (config.listener != null) config.listener.recordFailed(new FailRecorder(type));
    }

    /**
     * RandomAccessFile writes numbers big-endian, so each value is byte-reversed to give the
     * little-endian RIFF layout. For a 2-second recording, dataBytes is 64000, so the RIFF size is
     * 64036.
     */
    private void writeHeader() throws IOException {
        out.seek(0);
        out.writeBytes("RIFF");
        out.writeInt(Integer.reverseBytes(36 + dataBytes));
        out.writeBytes("WAVEfmt ");
        // These fields are the fmt chunk size 16, format 1 for PCM, 1 channel, the rate, 32000
        // bytes per second, a 2-byte block and 16 bits per sample.
        out.writeInt(Integer.reverseBytes(16));
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeInt(Integer.reverseBytes(RATE));
        out.writeInt(Integer.reverseBytes(RATE * 2));
        out.writeShort(Short.reverseBytes((short) 2));
        out.writeShort(Short.reverseBytes((short) 16));
        out.writeBytes("data");
        out.writeInt(Integer.reverseBytes(dataBytes));
    }
}
