/*
 * A Runnable that carries five untyped arguments and a kind code, and on run either has
 * OfflineRegionBridge create an offline region (kinds 0, 1 and 2 make the identical call) or, for
 * any other kind, flushes and releases an AudioTrack. The release path finishes in a finally
 * block, so its follow-up runs even when flush or release throws. That follow-up may post a
 * listener notification, then signals a waiting ConditionSignal, then decrements AudioOutput's
 * shared pending-release count under its lock.
 */
package app.bridge;

import android.content.Context;
import android.media.AudioTrack;
import android.os.Handler;

import app.dispatch.DispatchTask;
import playback.AudioOutput;
import playback.TrackConfig;
import sync.ConditionSignal;
import events.AudioTrackListener;
import channel.EventSink;
import org.maplibre.android.offline.OfflineTilePyramidRegionDefinition;

public final class AudioReleaseTask implements Runnable {
    public final int kind;
    /**
     * Slots are read by position: in kinds 0 to 2 they are sink, context, region definition, name
     * and callback; otherwise track, listener, handler, config and release signal. A wrong order
     * fails with ClassCastException only when run executes.
     */
    public final Object first, second, third, fourth, fifth;

    public AudioReleaseTask(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                OfflineRegionBridge.createRegion((EventSink) this.first, (Context) this.second,
                        (OfflineTilePyramidRegionDefinition) this.third,
                        (String) this.fourth, (RegionCallback) this.fifth);
                return;
            }
            case 1: {
                OfflineRegionBridge.createRegion((EventSink) this.first, (Context) this.second,
                        (OfflineTilePyramidRegionDefinition) this.third,
                        (String) this.fourth, (RegionCallback) this.fifth);
                return;
            }
            case 2: {
                OfflineRegionBridge.createRegion((EventSink) this.first, (Context) this.second,
                        (OfflineTilePyramidRegionDefinition) this.third,
                        (String) this.fourth, (RegionCallback) this.fifth);
                return;
            }
            default: {
                AudioTrack track = (AudioTrack) this.first;
                AudioTrackListener callback = (AudioTrackListener) this.second;
                Handler handler = (Handler) this.third;
                TrackConfig trackConfig = (TrackConfig) this.fourth;
                ConditionSignal releaseSignal = (ConditionSignal) this.fifth;
                try {
                    track.flush();
                    track.release();
                } finally {
                    // A null listener skips the post, and so does a handler whose looper thread
                    // has died, since a message posted there would not be processed.
                    if (callback != null && handler.getLooper().getThread().isAlive()) {
                        handler.post(new DispatchTask(5, callback, trackConfig));
                    }
                    // Signalled in the finally block so that a thread waiting on it is released
                    // even when flush or release throws.
                    releaseSignal.signal();
                    // The shared release executor is shut down once the last pending release finishes.
                    synchronized (AudioOutput.releaseLock) {
                        // Example: with two releases pending, the first to finish drops the count
                        // to 1 and leaves the executor alone; the second drops it to 0, shuts the
                        // executor down and leaves the field null.
                        if (--AudioOutput.pendingReleaseCount == 0) {
                            AudioOutput.releaseExecutor.shutdown();
                            AudioOutput.releaseExecutor = null;
                        }
                    }
                }
            }
        }
    }
}
