/*
 * Dispatches the map plugin's offline method channel. Each call fetches the OfflineManager for the
 * held context and switches on the method name. It then hands the channel result to a callback
 * object that answers it later, or runs a task at once on the calling thread. The three methods
 * that act on one region look it up by id in the manager's map and answer REGION_NOT_FOUND when it
 * is absent. Any other method name gets notImplemented.
 */
package qa;

import android.content.Context;

import java.util.Map;

import app.backhandler.TaggedCallback;
import app.bridge.AudioReleaseTask;
import app.bridge.OfflineCallback;
import app.bridge.OfflineRegionsCallback;
import app.bridge.RegionMapper;
import app.bridge.f2_2;
import app.bridge.f3_2;
import app.bridge.u2_2;
import app.bridge.handlers.PluginCallHandler;
import app.bridge.handlers.ResultHandler;
import app.channel.ChannelSink;
import app.gms.ContextHolder;
import app.json.JsonEncoder;
import app.maps.CallHandler;
import app.methodcall.MethodReply;
import app.methodresult.MethodChannelBinding;
import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.offline.OfflineRegion;

// The map plugin's offline channel: each method starts its offline job and the job answers the
// call. b is the messenger (download progress streams), c the context.
public final class l_2 implements CallHandler {
    /**
     * Static, so the count spans every instance; each listRegions call bumps it first and passes
     * the new value on.
     */
    static long listRequests;
    public final i7.f_2 b;
    public final Object c;

    public l_2(i7.f_2 messenger, Context context) {
        this.b = messenger;
        this.c = context;
    }

    /**
     * Accepts any Number the channel sends: Integer 5 becomes 5L, and null stays null.
     */
    static Long toLong(Object value) {
        return value == null ? null : ((Number) value).longValue();
    }

    @Override
    public void onCall(MethodReply call, MethodChannelBinding result) {
        Context context = (Context) c;
        // The manager is looked up again on each call instead of being kept in a field.
        OfflineManager manager = OfflineManager.d.v(context);
        String method = (String) call.value;
        switch (method) {
            case "createRegion": {
                // Progress goes to the stream on the given channel; the call is answered when the download completes.
                f2_2 listener = new f2_2(result);
                // Without a channel name, no event channel or registration is set up, but the
                // download still starts.
                String channel = (String) call.argument("channel");
                if (channel != null) {
                    new i7.EventChannel(b, channel).setStreamHandler(listener);
                    // Also registers the listener under the channel name in f3_2.b.
                    f3_2.b.put(channel, listener);
                }
                // Metadata becomes JSON text first; for example, a map {name=x} becomes
                // {"name":"x"}. The task runs at once on this thread through run().
                new AudioReleaseTask(listener, context, RegionMapper.toDefinition((Map) call.argument("definition")),
                        new JsonEncoder().encode(call.argument("metadata")), new TaggedCallback(20, result), 0).run();
                return;
            }
            case "listRegions":
                // Pre-increment, so the first list request carries 1, the next one 2, and so on.
                manager.listOfflineRegions(new OfflineRegionsCallback(result, ++listRequests));
                return;
            case "importRegions":
                new PluginCallHandler(3, new ContextHolder(context), call.argument("path")).a(result);
                return;
            case "resetDatabase":
                new ResultHandler(5, this).a(result);
                return;
            case "setRequestLimits":
                // Both limits go to PluginCallHandler kind 4 as Long or null, in this order.
                new PluginCallHandler(4, toLong(call.argument("maxRequests")), toLong(call.argument("maxRequestsPerHost"))).a(result);
                return;
            case "packDatabase":
                manager.packDatabase(new OfflineCallback(result));
                return;
            case "setMaximumAmbientCacheSize":
                manager.setMaximumAmbientCacheSize(toLong(call.argument("size")), new OfflineCallback(result));
                return;
            case "invalidateAmbientCache":
                manager.invalidateAmbientCache(new OfflineCallback(result));
                return;
            case "clearAmbientCache":
                manager.clearAmbientCache(new OfflineCallback(result));
                return;
            case "updateMetadata":
            case "getRegionStatus":
            case "deleteRegion": {
                // For example, id 7 with no such region is answered with the message "Offline
                // region 7 not found."
                Long id = toLong(call.argument("id"));
                OfflineRegion region;
                // The region map is read while holding the manager's monitor, so a writer that
                // holds the same lock cannot change it during the lookup.
                synchronized (manager) {
                    region = manager.regions.get(id);
                }
                if (region == null) {
                    result.error("REGION_NOT_FOUND", "Offline region " + id + " not found.", null);
                } else if (method.equals("deleteRegion")) {
                    region.delete(new u2_2(result));
                } else if (method.equals("getRegionStatus")) {
                    region.getStatus(new ChannelSink(region, result));
                } else {
                    // The new metadata is stored as the UTF-8 bytes of its JSON text.
                    region.updateMetadata(new JsonEncoder().encode(call.argument("metadata")).getBytes(java.nio.charset.StandardCharsets.UTF_8), new ChannelSink(region, result));
                }
                return;
            }
            default:
                result.notImplemented();
        }
    }
}
