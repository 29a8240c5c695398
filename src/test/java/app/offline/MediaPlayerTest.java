/*
 * Robolectric tests that drive the player's tagged callbacks, dispatch tasks and release tasks
 * directly and check the public fields they leave behind. Each test builds the receiving objects
 * by hand, sets the fields a task reads, runs the task or callback synchronously through run(),
 * invoke() or receive(), and asserts on the results. The audio release test is the only one that
 * idles the main looper, because part of that release work is posted to a main-looper Handler.
 * That test also sets static AudioOutput fields.
 */
package app.offline;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import app.analytics.AnalyticsTime;
import app.analytics.MetricsListener;
import app.backhandler.TaggedCallback;
import app.bridge.AudioReleaseTask;
import app.channel.ChannelHolder;
import app.collect.FeatureCollection;
import app.collect.FeatureList;
import app.collect.FeatureResponse;
import app.dispatch.DispatchTask;
import app.events.EventDispatcher;
import app.list.ListSink;
import app.map.SourceState;
import app.media.PlayerListener;
import app.media.StreamItem;
import app.media.stream.StreamBridge;
import app.media.stream.StreamRequest;
import app.media.stream.StreamTask;
import app.player.*;
import app.playback.ExtendedRendererFactory;
import app.playback.ExtraRenderer;
import app.playback.UnsetPosition;
import app.session.SessionHolder;
import app.session.StreamHost;
import app.source.Feature;
import app.source.LoadData;
import app.text.CueGroupInfo;
import app.timeline.Timeline;

import events.AudioTrackListener;
import playback.AudioOutput;
import playback.TrackConfig;
import sync.ConditionSignal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaPlayerTest {
    /**
     * One above Long.MIN_VALUE; both UnsetPosition dispatches to the MediaLoader below are given
     * it.
     */
    static final long UNSET = -9223372036854775807L;

    @Test
    public void buildsRenderersAndThreads() {
        // TaggedCallback tag 0 wraps the renderer factory; createRenderers gets a main-looper
        // Handler and null for its four other arguments, and the test still expects five renderers
        // back.
        TaggedCallback factory = new TaggedCallback(0, new ExtendedRendererFactory(RuntimeEnvironment.getApplication()));
        MediaRenderer[] renderers = factory.createRenderers(new Handler(Looper.getMainLooper()), null, null, null, null);
        assertEquals(5, renderers.length);
        // The expected track types: 2 at index 0 and 5 at index 3. The fifth renderer must be an
        // ExtraRenderer.
        assertEquals(2, renderers[0].trackType);
        assertEquals(5, renderers[3].trackType);
        assertTrue(renderers[4] instanceof ExtraRenderer);

        // HandlerThreadFactory(index, kind): kind 2 yields the async adapter thread name and kind
        // 0 the queueing thread name, each ending in the index, 3 here.
        assertEquals("ExoPlayer:MediaCodecAsyncAdapter:3", ((HandlerThread) new HandlerThreadFactory(3, 2).get()).getName());
        assertEquals("ExoPlayer:MediaCodecQueueingThread:3", ((HandlerThread) new HandlerThreadFactory(3, 0).get()).getName());
        PlayerListener listener = new PlayerListener();
        // With kind 0, receive copies the index, 4, into the PlayerListener.
        new HandlerThreadFactory(4, 0).receive(listener);
        assertEquals(4, listener.index);
        Player player = new Player();
        // Two receives on one Player, the four-argument form first and then kind 1 with index 2;
        // the player must end at index 2 with indexWasOne set.
        new HandlerThreadFactory(null, 1, null, null).receive(player);
        new HandlerThreadFactory(2, 1).receive(player);
        assertEquals(2, player.currentIndex);
        assertTrue(player.indexWasOne);
    }

    @Test
    public void deliversListenerEvents() {
        PlayerEventListener listener = new PlayerEventListener();
        // Payloads are indexed by kind - 8 for kinds 8 to 13. Slot 3 is null because kind 11 is
        // skipped in the loop and given a ComponentListener further down.
        Object[] payloads = {new MetadataInfo(), new AttributesInfo(), new CueGroupInfo(), null, new StateInfo(), new ArrayList()};
        for (int kind = 8; kind <= 13; kind++) {
            if (kind != 11) {
                // Each tagged callback must hand its payload to the listener unchanged, which is
                // checked by identity.
                new TaggedCallback(kind, payloads[kind - 8]).invoke(listener);
                assertSame(payloads[kind - 8], listener.last);
            }
        }
        Player player = new Player();
        player.mediaMetadata = new MetadataInfo();
        // Kind 11 wraps a ComponentListener, and the listener receives the owning player's
        // mediaMetadata rather than the wrapper.
        new TaggedCallback(11, new ComponentListener(player)).invoke(listener);
        assertSame(player.mediaMetadata, listener.last);

        MetricsListener metrics = new MetricsListener();
        FrameCounters counters = new FrameCounters();
        counters.droppedBufferCount = 2;
        counters.renderedBufferCount = 30;
        // Kind 14 adds to running totals instead of replacing them. Two deliveries of 2 dropped
        // and 30 rendered buffers give 4 and 60.
        new TaggedCallback(14, counters).invoke(metrics);
        new TaggedCallback(14, counters).invoke(metrics);
        assertEquals(4L, metrics.droppedFrames);
        assertEquals(60L, metrics.playedFrames);
        PlaybackFailure failure = new PlaybackFailure();
        // Kind 15 stores the failure as the pending player error.
        new TaggedCallback(15, failure).invoke(metrics);
        assertSame(failure, metrics.pendingPlayerError);
        // The five-argument callback copies the LoadData's value, 4, into ioErrorType.
        new TaggedCallback(new AnalyticsTime(), null, new LoadData(4), null, false).invoke(metrics);
        assertEquals(4, metrics.ioErrorType);

        PlayerListener player2 = new PlayerListener();
        // BooleanConsumer kinds 0 and 1 with true together leave enabled and playing set.
        // FloatConsumer sets volume, and kind 5 with false clears enabled again.
        new BooleanConsumer(0, true).receive(player2);
        new BooleanConsumer(1, true).receive(player2);
        new FloatConsumer(0.5f).receive(player2);
        assertTrue(player2.enabled && player2.playing);
        assertEquals(0.5f, player2.volume, 0f);
        new BooleanConsumer(5, false).receive(player2);
        assertFalse(player2.enabled);
    }

    @Test
    public void publishesStateOnceAllOperationsAreAcknowledged() {
        // The session player publishes a new state only once its pendingOps count has been used up
        // by incoming updates.
        SessionPlayer player = new SessionPlayer();
        MediaPeriodId period = new MediaPeriodId("p", -1);
        PlaybackState initial = new PlaybackState(new PlaylistTimeline(), period, 0L, 0L);
        player.lastState = initial;
        player.items.add(new PlaylistItem());
        // Three operations are outstanding: the first update acknowledges 2 of them and the second
        // acknowledges the last one.
        player.pendingOps = 3;
        Timeline window = new Timeline("p", 2000L);
        PlaybackState next = new PlaybackState(new PlaylistTimeline(window), period, 5000L, 0L);
        SessionUpdate first = new SessionUpdate(next);
        first.count = 2;
        // This update's reset flag must be kept through the second update, which sets none. It
        // leads to the discontinuity checked below and is cleared when the state is published.
        first.positionReset = true;
        first.resetPosition = 4L;
        // Dispatch tag 3 applies a SessionUpdate; while an operation is still pending, the earlier
        // state stays published.
        new DispatchTask(3, player, first).run();
        assertEquals(1, player.pendingOps);
        assertSame(initial, player.lastState);
        SessionUpdate last = new SessionUpdate(next);
        last.count = 1;
        new DispatchTask(3, player, last).run();
        assertSame(next, player.lastState);
        // Publishing also puts the new timeline's window into the playlist item's period.
        assertSame(window, ((PlaylistItem) player.items.get(0)).period);
        assertTrue(player.discontinuity);
        assertEquals(7000L, player.discontinuityPositionUs);
        assertFalse(player.positionReset);

        // Dispatch tag 28 gives the loader an unset position. With lengthKnown false the loader
        // ends up live with data type 7 and prepared. With lengthKnown true it turns live off,
        // uses data type 1 and reports live as false to its listener.
        MediaLoader loader = new MediaLoader();
        // This starts as true, so the final assert proves the listener was called with false.
        boolean[] reportedLive = {true};
        loader.listener = (durationUs, seekable, live) -> reportedLive[0] = live;
        new DispatchTask(28, loader, new UnsetPosition(UNSET)).run();
        assertTrue(loader.live);
        assertEquals(7, loader.dataType);
        assertTrue(loader.prepared);
        loader.lengthKnown = true;
        new DispatchTask(28, loader, new UnsetPosition(UNSET)).run();
        assertFalse(loader.live);
        assertEquals(1, loader.dataType);
        assertFalse(reportedLive[0]);
    }

    @Test
    public void runsSourceAndReleaseTasks() {
        Uri uri = Uri.parse("file:///media/index.m3u8");
        StreamItem item = new StreamItem();
        StreamBridge tracker = new StreamBridge();
        tracker.cache.items.put(uri, item);
        ChannelHolder host = new ChannelHolder();
        host.host = tracker;
        // Dispatch tag 17 sends a StreamRequest through StreamTask to the item cached for the uri
        // in the bridge, which then becomes ready.
        new DispatchTask(17, new StreamTask(host), new StreamRequest(uri)).run();
        assertTrue(item.ready);
        item.loading = true;
        // Tag 21 must clear loading and store the uri on the item.
        new DispatchTask(21, item, uri).run();
        assertFalse(item.loading);
        assertSame(uri, item.uri);
        List[] submitted = {null};
        ArrayList points = new ArrayList();
        // Tag 99 hands the list itself, not a copy, to the ListSink callback.
        new DispatchTask(99, new ListSink(items -> submitted[0] = items), points).run();
        assertSame(points, submitted[0]);

        Player owner = new Player();
        owner.dispatcher = new EventDispatcher();
        MediaPeriodId reading = new MediaPeriodId("r", -1);
        owner.dispatcher.periodTracker.readingPeriod = reading;
        SessionHolder audio = new SessionHolder();
        audio.session = new ComponentListener(owner);
        // Tag 4 on a SessionHolder reports through the owner's dispatcher with flag 1013 and the
        // period tracker's reading period.
        new DispatchTask(4, audio, new FrameCounters()).run();
        assertEquals(1013, owner.dispatcher.lastFlag);
        assertSame(reading, owner.dispatcher.lastPeriod);

        // The release work posts its callback to this handler, so the frame check at the end waits
        // until the main looper has been idled.
        audio.handler = new Handler(Looper.getMainLooper());
        StreamHost renderer = new StreamHost();
        renderer.pipeline = audio;
        AudioTrackListener listener = new AudioTrackListener();
        listener.host = renderer;
        TrackConfig config = new TrackConfig();
        ConditionSignal released = new ConditionSignal();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // Static release state: with one pending release, running the task must shut the executor
        // down and set the field to null.
        AudioOutput.releaseExecutor = executor;
        AudioOutput.pendingReleaseCount = 1;
        AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, 4096, AudioTrack.MODE_STREAM);
        // This runs synchronously. Afterwards the track must be uninitialized and the condition
        // signal open.
        new AudioReleaseTask(track, listener, audio.handler, config, released, 3).run();
        assertEquals(AudioTrack.STATE_UNINITIALIZED, track.getState());
        assertTrue(released.open);
        assertTrue(executor.isShutdown());
        assertNull(AudioOutput.releaseExecutor);
        // Until the looper idles, the posted callback has not yet given config to the pipeline.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(config, audio.lastFrame);
    }

    @Test
    public void keepsSelectionOnEmptyHits() {
        SourceState state = new SourceState();
        RenderPipeline pipeline = new RenderPipeline();
        pipeline.sourceState = state;
        pipeline.config = new Config();
        pipeline.config.level = 3;
        TileHolder tiles = new TileHolder();
        tiles.pipeline = pipeline;
        Feature hit = new Feature();
        Feature tapped = new Feature();
        FeatureList hits = new FeatureList();
        hits.add(hit);
        // A response with one hit builds the source state's cache and remembers the tapped
        // feature.
        new OfflineTask(tiles, (FeatureResponse) () -> hits, tapped, 0).run();
        Object built = state.cache;
        assertNotNull(built);
        // An empty response must keep the earlier selection, pending tap and cache. It only
        // empties the feature collection and copies the config level, 3.
        new OfflineTask(tiles, (FeatureResponse) FeatureList::new, new Feature(), 0).run();
        assertSame(hit, state.selected);
        assertSame(tapped, state.pending);
        assertSame(built, state.cache);
        assertTrue(((FeatureCollection) state.features).features.isEmpty());
        assertEquals(3, state.level);
    }
}
