/*
 * Plays queued tones from the core API as audio. A TransmitTask drains the pending float samples
 * from the API, converts them to 16-bit PCM, puts them into the SoundEncoder singleton's ring
 * buffer and starts its playback thread, while holding a wake lock and raising the music volume.
 * setBroadcasting reports start and stop to the listener and as a state-change intent.
 * cancelTransmission sets a flag under monitor and waits; the task polls that flag, stops the
 * encoder, clears transmitThread and notifies. pcmLock lets only one task transmit at a time.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.PowerManager;

import com.lisnr.core.CoreAPI;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class BroadcastController {

    /**
     * Partial wake lock, acquired before playback and released on both the failed-start exit and
     * the normal exit of a tone.
     */
    public final PowerManager.WakeLock wakeLock;
    public final Application application;
    /**
     * Guards transmitThread and cancelRequested and carries the wait/notify handshake between
     * cancelTransmission and the task.
     */
    public final Object monitor;
    public final BroadcastListener listener;
    public final CoreAPI api;
    /**
     * Held for a whole TransmitTask run, so two runs never build and play tones at the same time.
     */
    public final Object pcmLock;
    /**
     * Start result of the current tone; setBroadcasting uses it as an index into
     * ChannelMode.values() and then resets it to 0.
     */
    public int modeIndex;
    /**
     * Volatile because the task's polling loops read it without holding monitor while
     * cancelTransmission sets it.
     */
    public volatile boolean cancelRequested;
    public Thread transmitThread;
    /**
     * Music-stream volume from before the tone, restored on each exit path that raised it.
     */
    public int savedVolume;

    public BroadcastController(
        final Application application,
        final CoreAPI api,
        final BroadcastListener listener
    ) {
        this.monitor = new Object();
        this.application = application;
        // Keeps the CPU running with the screen off; created once and reused for every tone.
        this.wakeLock = ((PowerManager) application.getSystemService(Context.POWER_SERVICE))
            .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, ToneListener.class.getSimpleName());
        this.api = api;
        this.listener = listener;
        this.pcmLock = new Object();
    }

    public final class TransmitTask implements Runnable {
        @Override
        public final void run() {
            synchronized (pcmLock) {
                // Repeats while the API still reports pending output, so samples queued during
                // playback are sent as a further tone.
                while (api.txPending()) {
                    final int[] possibleSupportedSampleRates = { 48000, 44100};
                    int sampleRateInHz = 44100;
                    // Takes the first rate the device accepts, because getMinBufferSize returns a
                    // negative error code for unsupported settings: if 48000 gives an error and
                    // 44100 a positive size, 44100 is used; if both fail, the default 44100 stays.
                    for (final int possibleSampleRate : possibleSupportedSampleRates) {
                        final int size = AudioTrack.getMinBufferSize(
                            possibleSampleRate,
                            AudioFormat.CHANNEL_OUT_MONO,
                            AudioFormat.ENCODING_PCM_16BIT
                        );
                        if (size > 0) {
                            sampleRateInHz = possibleSampleRate;
                            break;
                        }
                    }

                    final List<Short> pcmShort = new ArrayList<Short>();
                    final float[] _pcm = new float[1024];
                    // Drains the API 1024 samples at a time into one list; actualSize may be
                    // smaller than the array, and only that many entries are read.
                    while (api.txPending()) {
                        final int actualSize = api.transmitPcm(_pcm, _pcm.length);
                        for (int i = 0; i < actualSize; i++) {
                            final float f = _pcm[i];
                            // Scales to 16-bit and rounds toward zero on both sides: 0.5 gives
                            // floor(16383.5) = 16383, and -0.5 gives ceil(-16383.5) = -16383.
                            if (f > 0) {
                                pcmShort.add((short) Math.floor(f * 32767));
                            } else {
                                pcmShort.add((short) Math.ceil(f * 32767));
                            }
                        }
                    }

                    if (pcmShort.size() > 0) {
                        // prepare the player with a buffer three times the size of the tone
                        final SoundEncoder encoder = SoundEncoder.getInstance();
                        final int toneSize = pcmShort.size();
                        // Stops any current playback before its session and buffer are replaced.
                        encoder.stop();
                        // A non-null session is what both the space check and the start step below
                        // test for.
                        encoder.session = new Object();
                        encoder.sampleRate = sampleRateInHz;
                        final ShortRingBuffer ringBuffer = new ShortRingBuffer();
                        ringBuffer.readPosition = 0;
                        ringBuffer.writePosition = 0;
                        ringBuffer.data = new short[toneSize * 3];
                        encoder.buffer = ringBuffer;

                        wakeLock.acquire();
                        // Reports the start before the volume change; this call also resets
                        // modeIndex to 0.
                        BroadcastController.setBroadcasting(BroadcastController.this, true);
                        final AudioManager audioManager = (AudioManager)application.getSystemService(Context.AUDIO_SERVICE);
                        savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                        // Flag 0 changes the volume without showing UI or playing a feedback
                        // sound.
                        audioManager.setStreamVolume(
                            AudioManager.STREAM_MUSIC,
                            audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
                            0
                        );
                        // Copies the boxed list into the plain short array that write takes.
                        final short[] pcm = new short[pcmShort.size()];
                        for (int i = 0; i < pcmShort.size(); i++) {
                            pcm[i] = pcmShort.get(i);
                        }

                        @SuppressWarnings("StatementWithEmptyBody") boolean waitForSpaceAvailable;
                        do {
                            final SoundEncoder _encoder = SoundEncoder.getInstance();
                            // Free space is capacity minus stored samples minus one, and the flag
                            // is true when the whole tone fits. For example, a 1000-sample tone
                            // gets a 3000-slot buffer; when that buffer is empty it has 2999 >=
                            // 1000 free, so the loop ends at once.
                            waitForSpaceAvailable = _encoder.session != null && _encoder.buffer.data.length - _encoder.buffer.size() - 1 >= pcm.length;
                            // busy-wait until the buffer has room or the broadcast is cancelled
                        } while (!waitForSpaceAvailable && !cancelRequested);

                        final SoundEncoder currentEncoder = SoundEncoder.getInstance();
                        // Rechecked because the loop also ends on cancel; the tone is written only
                        // if it fits and no cancel was requested.
                        if ((currentEncoder.session != null && currentEncoder.buffer.data.length - currentEncoder.buffer.size() - 1 >= pcm.length) &&
                            !cancelRequested
                        ) {
                            try{
                                SoundEncoder.getInstance().write(pcm);
                            }
                            catch (IOException e) {
                                // A failed write is only logged; playback is still started below.
                                e.printStackTrace();
                            }
                        }

                        final Thread thread = SoundEncoder.getInstance().playbackThread;
                        // Starts playback only when no playback thread is alive.
                        if (!(thread != null && thread.isAlive())) {
                            // start playback; a non-zero code reports why it could not start
                            final SoundEncoder player = SoundEncoder.getInstance();
                            // Codes as set here: 5 when there is no session, 7 when a playback
                            // thread is live, and 0 after a new thread starts. stopRequested and
                            // drained are cleared first so the new thread begins fresh.
                            final int result;
                            if (player.session == null) {
                                result = 5;
                            } else {
                                final Thread runningThread = player.playbackThread;
                                if (runningThread != null && runningThread.isAlive()) {
                                    result = 7;
                                } else {
                                    player.stopRequested = false;
                                    player.drained = false;
                                    (player.playbackThread = new Thread(player.new PlaybackRunnable())).start();
                                    result = 0;
                                }
                            }
                            // Stored so that setBroadcasting reports it to the listener.
                            modeIndex = result;

                            // A non-zero result undoes the start: it restores the volume, releases
                            // the wake lock, ends the cancel handshake, reports the stop with that
                            // code and leaves the task.
                            if (modeIndex != 0) {
                                audioManager.setStreamVolume(
                                    AudioManager.STREAM_MUSIC,
                                    savedVolume,
                                    0
                                );
                                wakeLock.release();
                                // Wakes any cancelTransmission caller blocked in monitor.wait().
                                synchronized (monitor) {
                                    transmitThread = null;
                                    cancelRequested = false;
                                    monitor.notifyAll();
                                }
                                BroadcastController.setBroadcasting(BroadcastController.this, false);

                                return;
                            }
                        }

                        // A cancel seen after writing stops the encoder, so the wait below ends
                        // early.
                        if (cancelRequested) {
                            SoundEncoder.getInstance().stop();
                        }
                        Thread thread1;
                        do {
                            // busy-wait until playback has finished
                            thread1 = SoundEncoder.getInstance().playbackThread;
                        } while (thread1 != null && thread1.isAlive());
                        // transmitThread is cleared and any cancelling caller released only after
                        // playback has ended.
                        synchronized (monitor) {
                            transmitThread = null;
                            cancelRequested = false;
                            monitor.notifyAll();
                        }
                        audioManager.setStreamVolume(
                                AudioManager.STREAM_MUSIC,
                            savedVolume,
                            0
                        );
                        // Runs after the volume is restored and before the wake lock is released
                        // and the stop is reported.
                        api.a(api.getTxQueueSize());
                        wakeLock.release();

                        BroadcastController.setBroadcasting(BroadcastController.this, false);
                    }
                }
            }
        }
    }

    /**
     * Maps started to BroadcastingStarted or BroadcastingStopped and passes that to the listener
     * with ChannelMode.values()[modeIndex]. It also sends an ACTION_SDK_STATE_CHANGED intent
     * carrying BroadcastingTone or Idle through api.a.c, then resets modeIndex to 0. The lookup
     * throws unless modeIndex is below the number of ChannelMode constants, so reporting code 5 or
     * 7 needs at least 6 or 8 of them.
     */
    public static void setBroadcasting(final BroadcastController broadcastController, final boolean started) {
        final BroadcastState state;
        if (started) {
            state = BroadcastState.BroadcastingStarted;
        } else {
            state = BroadcastState.BroadcastingStopped;
        }

        broadcastController.listener.onBroadcastStateChanged(state, ChannelMode.values()[broadcastController.modeIndex]);
        final Intent intent = new Intent("ACTION_SDK_STATE_CHANGED");
        intent.putExtra("EXTRA_SDK_STATE", started ? SdkState.BroadcastingTone : SdkState.Idle);
        broadcastController.api.a.c(intent);
        broadcastController.modeIndex = 0;
    }

    /**
     * Locks the instance, then monitor. With a transmit thread and no cancel pending, it sets the
     * flag and blocks until the task clears transmitThread and calls notifyAll; wait releases
     * monitor so the task can do that. If a cancel is already pending, it stops the encoder
     * directly. With no transmit thread it returns at once.
     */
    public final synchronized void cancelTransmission() {
        try {
            synchronized (this.monitor) {
                if (this.transmitThread != null && !this.cancelRequested) {
                    this.cancelRequested = true;
                    this.monitor.wait();
                }
                else if(this.transmitThread != null && this.cancelRequested) {
                    SoundEncoder.getInstance().stop();
                }
            }
        }
        catch (InterruptedException e) {
            // Restores the interrupt status for callers; cancelRequested stays set, so the task
            // still stops.
            Thread.currentThread().interrupt();
            e.printStackTrace();
        }
    }
}
