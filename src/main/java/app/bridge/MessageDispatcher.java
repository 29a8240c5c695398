/*
 * Routes one incoming method call to a map controller: the kind fixed at construction picks one of
 * 30 branches (0 to 28 plus a default). Most branches unpack a positional argument list, build a
 * task object holding those values, wrap the raw reply in an adapter, and hand both to the target
 * cast as MapHolder. The hand-off uses one of three MapHolder calls: dispatch with a plain
 * wrapper, dispatchDecoded with a OnceResultReplier pairing wrapper and decoder, or dispatchKeyed
 * with a source id as key. No branch answers the reply itself.
 */
package app.bridge;

import codec.ResultDecoder;
import app.bridge.handlers.PluginCallHandler;
import reply.MethodReply;
import channel.MethodCallHandler;
import replies.ReplyAdapter;
import java.util.List;
import java.util.Map;

// Unpacks the message's argument list and forwards it to the map controller; kind selects the call.
public final class MessageDispatcher implements MethodCallHandler {
    /**
     * Fixed at construction, so one instance always serves the same call; values 0 through 28 have
     * their own branch and every other value, negatives included, takes the default branch.
     */
    public final int kind;
    /**
     * Typed as MapApi, but every branch casts it to MapHolder, so any other implementation fails
     * with ClassCastException on the first call; the getClass() after each cast turns a null
     * target into a NullPointerException.
     */
    public final MapApi target;

    public MessageDispatcher(MapApi target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The argument is expected to be a List holding the call's parameters in a fixed order per
     * kind; reply is never answered here but wrapped and passed to MapHolder along with the task.
     */
    @Override
    public final void handle(Object object, MethodReply reply) {
        switch (this.kind) {
            case 0: {
                // Calling getClass() on the list and on each required element throws
                // NullPointerException on a null value before anything is dispatched; elements
                // read without that call, such as the second string here, may be null and are
                // passed on as null.
                object.getClass();
                List param = (List) object;
                Object first = param.get(0);
                first.getClass();
                String sourceId = (String) first;
                String styleSpec = (String) param.get(1);
                ReplyHandler methodReply = new ReplyHandler(reply, 29);
                MapHolder holder = (MapHolder) this.target;
                holder.getClass();
                // Reads the same two strings as kind 1, but with StringTask code 4 and a
                // ReplyHandler instead of a ReplyWrapper; the branches differ only in what is
                // passed to the constructors.
                holder.dispatch(methodReply, new StringTask(holder, sourceId, styleSpec, 4));
                return;
            }
            case 1: {
                object.getClass();
                List dart = (List) object;
                Object first = dart.get(0);
                first.getClass();
                String sourceId = (String) first;
                String styleSpec = (String) dart.get(1);
                ReplyWrapper wrap = new ReplyWrapper(reply, 11);
                MapHolder attached = (MapHolder) this.target;
                attached.getClass();
                attached.dispatch(wrap, new StringTask(attached, sourceId, styleSpec, 1));
                return;
            }
            case 2: {
                // Reads no arguments: the message body is never touched or null-checked, so a null
                // body is accepted here, as in kind 24.
                ReplyHandler resultHandler = new ReplyHandler(reply, 28);
                MapHolder container = (MapHolder) this.target;
                container.getClass();
                ResultDecoder codec = new ResultDecoder(14);
                MapTask mapTask = new MapTask(container, 6);
                // dispatchDecoded receives a OnceResultReplier combining the reply wrapper with a
                // ResultDecoder, rather than the bare wrapper that dispatch receives; the decoder
                // code differs per kind (14 here, then 25, 16, 13 and 7 in later branches).
                container.dispatchDecoded(new OnceResultReplier(resultHandler, codec), mapTask);
                return;
            }
            case 3: {
                object.getClass();
                Object obj = ((List) object).get(0);
                obj.getClass();
                String sourceId = (String) obj;
                ReplyWrapper acceptor = new ReplyWrapper(reply, 5);
                MapHolder provider = (MapHolder) this.target;
                provider.getClass();
                ResultDecoder mapper = new ResultDecoder(25);
                NameTask nameTask = new NameTask(provider, sourceId, 6);
                provider.dispatchDecoded(new OnceResultReplier(acceptor, mapper), nameTask);
                return;
            }
            case 4: {
                object.getClass();
                List command = (List) object;
                Object latitude = command.get(0);
                latitude.getClass();
                Object longitude = command.get(1);
                longitude.getClass();
                ReplyWrapper wrap = new ReplyWrapper(reply, 26);
                MapHolder target = (MapHolder) this.target;
                target.getClass();
                ResultDecoder resultDecoder = new ResultDecoder(16);
                // Both elements must be Double: a number that arrives as Integer or Long passes
                // the null check but fails this cast with ClassCastException. They reach
                // DoubleRangeTask in the order read, index 0 first.
                DoubleRangeTask offsetTask = new DoubleRangeTask(target, ((Double) latitude).doubleValue(), ((Double) longitude).doubleValue(), 0);
                target.dispatchDecoded(new OnceResultReplier(wrap, resultDecoder), offsetTask);
                return;
            }
            case 5: {
                object.getClass();
                Object obj2 = ((List) object).get(0);
                obj2.getClass();
                // A single required Double at index 0, unboxed and passed to DoubleTask, which
                // takes no trailing code.
                double encoded = ((Double) obj2).doubleValue();
                ReplyHandler completionHandler = new ReplyHandler(reply, 14);
                MapHolder host = (MapHolder) this.target;
                host.getClass();
                ResultDecoder pipeline = new ResultDecoder(13);
                DoubleTask bridgeTask = new DoubleTask(host, encoded);
                host.dispatchDecoded(new OnceResultReplier(completionHandler, pipeline), bridgeTask);
                return;
            }
            case 6: {
                object.getClass();
                List output = (List) object;
                Object sourceId = output.get(0);
                sourceId.getClass();
                Object styleSpec = output.get(1);
                styleSpec.getClass();
                ReplyHandler methodReply = new ReplyHandler(reply, 9);
                MapHolder holder = (MapHolder) this.target;
                holder.getClass();
                StringTask task = new StringTask(holder, (String) sourceId, (String) styleSpec, 6);
                // The StringTask is not dispatched directly: it is passed into a ForwardTask
                // together with the source id, and that ForwardTask is what dispatch receives.
                // Unlike kind 0, both strings are required here.
                holder.dispatch(methodReply, new ForwardTask(holder, (String) sourceId, task, 1));
                return;
            }
            case 7: {
                object.getClass();
                List json = (List) object;
                Object sourceId = json.get(0);
                sourceId.getClass();
                Object styleSpec = json.get(1);
                styleSpec.getClass();
                ReplyAdapter methodReply = new ReplyAdapter(reply, 17);
                MapHolder holder = (MapHolder) this.target;
                holder.getClass();
                holder.dispatch(methodReply, new StringTask(holder, (String) sourceId, (String) styleSpec, 5));
                return;
            }
            case 8: {
                object.getClass();
                Object param = ((List) object).get(0);
                param.getClass();
                // The element must already be a LayerRef object rather than a plain value, so
                // whatever decoded the message must have produced that type or the cast fails;
                // PluginCallHandler takes its code 10 before the holder.
                LayerRef ref = (LayerRef) param;
                ReplyWrapper wrap = new ReplyWrapper(reply, 10);
                MapHolder owner = (MapHolder) this.target;
                owner.getClass();
                owner.dispatch(wrap, new PluginCallHandler(10, owner, ref));
                return;
            }
            case 9: {
                object.getClass();
                List coords = (List) object;
                Object swLat = coords.get(0);
                swLat.getClass();
                double southWestLat = ((Double) swLat).doubleValue();
                Object swLng = coords.get(1);
                swLng.getClass();
                double southWestLng = ((Double) swLng).doubleValue();
                Object neLat = coords.get(2);
                neLat.getClass();
                double northEastLat = ((Double) neLat).doubleValue();
                Object neLng = coords.get(3);
                neLng.getClass();
                double northEastLng = ((Double) neLng).doubleValue();
                Object padding = coords.get(4);
                padding.getClass();
                // Index 4 is cast to Long and auto-unboxed; a Double or Integer there fails the
                // cast. Example of a valid list: [10.0, 20.0, 11.0, 21.0, 300L] builds
                // RangeTask(holder, 10.0, 20.0, 11.0, 21.0, 300).
                long paddingMs = (Long) padding;
                ReplyAdapter boundsReply = new ReplyAdapter(reply, 26);
                MapHolder bounds = (MapHolder) this.target;
                bounds.getClass();
                RangeTask boundsTask = new RangeTask(bounds, southWestLat, southWestLng, northEastLat, northEastLng, paddingMs);
                bounds.dispatch(boundsReply, boundsTask);
                return;
            }
            case 10: {
                object.getClass();
                List args = (List) object;
                Object idArg = args.get(0);
                idArg.getClass();
                String id = (String) idArg;
                Object sourceIdArg = args.get(1);
                sourceIdArg.getClass();
                String sourceId = (String) sourceIdArg;
                // Kinds 10, 11, 14, 15 and 16 read the same nine-element layout: index 0 id, 1
                // source id, 7 the Boolean and 8 the Map are required, while indexes 2 to 6
                // (below, source layer, two zoom Doubles, filter) may be null and stay boxed so
                // null reaches the task.
                String below = (String) args.get(2);
                String sourceLayer = (String) args.get(3);
                Double minZoom = (Double) args.get(4);
                Double maxZoom = (Double) args.get(5);
                String filter = (String) args.get(6);
                Object interactiveArg = args.get(7);
                interactiveArg.getClass();
                // Must be a Boolean; a value such as the string "true" fails the cast.
                boolean interactive = (Boolean) interactiveArg;
                Object propertiesArg = args.get(8);
                propertiesArg.getClass();
                Map properties = (Map) propertiesArg;
                ReplyHandler callback = new ReplyHandler(reply, 2);
                MapHolder holder = (MapHolder) this.target;
                holder.getClass();
                // dispatchKeyed also receives the source id as its own first argument, apart from
                // the copy inside the task. The five kinds sharing this layout change only the
                // reply wrapper and the PropertyTask code: kind 10 uses 2, 11 uses 0, 14 uses 3,
                // 15 uses 4 and 16 uses 1.
                holder.dispatchKeyed(sourceId, callback, new PropertyTask(holder, id, sourceId, below, sourceLayer, minZoom, maxZoom, filter, interactive, properties, 2));
                return;
            }
            case 11: {
                object.getClass();
                List args = (List) object;
                Object idArg = args.get(0);
                idArg.getClass();
                String id = (String) idArg;
                Object sourceIdArg = args.get(1);
                sourceIdArg.getClass();
                String sourceId = (String) sourceIdArg;
                String below = (String) args.get(2);
                String sourceLayer = (String) args.get(3);
                Double minZoom = (Double) args.get(4);
                Double maxZoom = (Double) args.get(5);
                String filter = (String) args.get(6);
                Object interactiveArg = args.get(7);
                interactiveArg.getClass();
                boolean interactive = (Boolean) interactiveArg;
                Object propertiesArg = args.get(8);
                propertiesArg.getClass();
                Map properties = (Map) propertiesArg;
                ReplyHandler callback = new ReplyHandler(reply, 0);
                MapHolder holder = (MapHolder) this.target;
                holder.getClass();
                holder.dispatchKeyed(sourceId, callback, new PropertyTask(holder, id, sourceId, below, sourceLayer, minZoom, maxZoom, filter, interactive, properties, 0));
                return;
            }
            case 12: {
                object.getClass();
                List args = (List) object;
                Object layerIdArg = args.get(0);
                layerIdArg.getClass();
                String layerId = (String) layerIdArg;
                Object propertiesArg = args.get(1);
                propertiesArg.getClass();
                Map properties = (Map) propertiesArg;
                ReplyHandler callback = new ReplyHandler(reply, 23);
                MapHolder holder = (MapHolder) this.target;
                holder.getClass();
                // Needs a layer id and a Map; StyleSourceTask code 1 goes straight to dispatch,
                // whereas kind 17 builds code 0 and nests it in a ForwardTask.
                holder.dispatch(callback, new StyleSourceTask(holder, layerId, properties, 1));
                return;
            }
            case 13: {
                object.getClass();
                Object param = ((List) object).get(0);
                param.getClass();
                long seconds = (Long) param;
                ReplyHandler methodReply = new ReplyHandler(reply, 19);
                MapHolder holder = (MapHolder) this.target;
                holder.getClass();
                // ZoomTask takes the value first and the holder second, with no code, unlike the
                // other tasks built from the holder first.
                ZoomTask task = new ZoomTask(seconds, holder);
                holder.dispatch(methodReply, task);
                return;
            }
            case 14: {
                object.getClass();
                List args = (List) object;
                Object idArg = args.get(0);
                idArg.getClass();
                String id = (String) idArg;
                Object sourceIdArg = args.get(1);
                sourceIdArg.getClass();
                String sourceId = (String) sourceIdArg;
                String below = (String) args.get(2);
                String sourceLayer = (String) args.get(3);
                Double minZoom = (Double) args.get(4);
                Double maxZoom = (Double) args.get(5);
                String filter = (String) args.get(6);
                Object interactiveArg = args.get(7);
                interactiveArg.getClass();
                boolean interactive = (Boolean) interactiveArg;
                Object propertiesArg = args.get(8);
                propertiesArg.getClass();
                Map properties = (Map) propertiesArg;
                ReplyHandler callback = new ReplyHandler(reply, 24);
                MapHolder holder = (MapHolder) this.target;
                holder.getClass();
                holder.dispatchKeyed(sourceId, callback, new PropertyTask(holder, id, sourceId, below, sourceLayer, minZoom, maxZoom, filter, interactive, properties, 3));
                return;
            }
            case 15: {
                object.getClass();
                List args = (List) object;
                Object idArg = args.get(0);
                idArg.getClass();
                String id = (String) idArg;
                Object sourceIdArg = args.get(1);
                sourceIdArg.getClass();
                String sourceId = (String) sourceIdArg;
                String below = (String) args.get(2);
                String sourceLayer = (String) args.get(3);
                Double minZoom = (Double) args.get(4);
                Double maxZoom = (Double) args.get(5);
                String filter = (String) args.get(6);
                Object interactiveArg = args.get(7);
                interactiveArg.getClass();
                boolean interactive = (Boolean) interactiveArg;
                Object propertiesArg = args.get(8);
                propertiesArg.getClass();
                Map properties = (Map) propertiesArg;
                ReplyHandler callback = new ReplyHandler(reply, 11);
                MapHolder holder = (MapHolder) this.target;
                holder.getClass();
                holder.dispatchKeyed(sourceId, callback, new PropertyTask(holder, id, sourceId, below, sourceLayer, minZoom, maxZoom, filter, interactive, properties, 4));
                return;
            }
            case 16: {
                object.getClass();
                List args = (List) object;
                Object idArg = args.get(0);
                idArg.getClass();
                String id = (String) idArg;
                Object sourceIdArg = args.get(1);
                sourceIdArg.getClass();
                String sourceId = (String) sourceIdArg;
                String below = (String) args.get(2);
                String sourceLayer = (String) args.get(3);
                Double minZoom = (Double) args.get(4);
                Double maxZoom = (Double) args.get(5);
                String filter = (String) args.get(6);
                Object interactiveArg = args.get(7);
                interactiveArg.getClass();
                boolean interactive = (Boolean) interactiveArg;
                Object propertiesArg = args.get(8);
                propertiesArg.getClass();
                Map properties = (Map) propertiesArg;
                ReplyAdapter callback = new ReplyAdapter(reply, 18);
                MapHolder holder = (MapHolder) this.target;
                holder.getClass();
                // The only one of the five nine-element kinds whose reply goes through
                // ReplyAdapter.
                holder.dispatchKeyed(sourceId, callback, new PropertyTask(holder, id, sourceId, below, sourceLayer, minZoom, maxZoom, filter, interactive, properties, 1));
                return;
            }
            case 17: {
                object.getClass();
                List args = (List) object;
                Object idArg = args.get(0);
                idArg.getClass();
                String id = (String) idArg;
                Object propertiesArg = args.get(1);
                propertiesArg.getClass();
                Map properties = (Map) propertiesArg;
                ReplyRelay callback = new ReplyRelay(reply, 4);
                MapHolder holder = (MapHolder) this.target;
                holder.getClass();
                StyleSourceTask task = new StyleSourceTask(holder, id, properties, 0);
                // Same nesting as kind 6: the StyleSourceTask goes into a ForwardTask with the id,
                // and ForwardTask is built with code 1 in both branches.
                holder.dispatch(callback, new ForwardTask(holder, id, task, 1));
                return;
            }
            case 18: {
                object.getClass();
                List args = (List) object;
                Object idArg = args.get(0);
                idArg.getClass();
                String id = (String) idArg;
                Object sourceIdArg = args.get(1);
                sourceIdArg.getClass();
                String sourceId = (String) sourceIdArg;
                // Kinds 18, 19 and 21 share a six-element layout without source layer, filter or
                // flag: id, source id and the Map at index 5 are required, while below and both
                // zoom Doubles at 2 to 4 may be null. Only the reply wrapper and OptionsTask code
                // change: 18 uses 1, 19 uses 0, 21 uses 2.
                String below = (String) args.get(2);
                Double minZoom = (Double) args.get(3);
                Double maxZoom = (Double) args.get(4);
                Object propertiesArg = args.get(5);
                propertiesArg.getClass();
                Map properties = (Map) propertiesArg;
                ReplyHandler callback = new ReplyHandler(reply, 27);
                MapHolder holder = (MapHolder) this.target;
                holder.getClass();
                holder.dispatchKeyed(sourceId, callback, new OptionsTask(holder, id, sourceId, below, minZoom, maxZoom, properties, 1));
                return;
            }
            case 19: {
                object.getClass();
                List args = (List) object;
                Object idArg = args.get(0);
                idArg.getClass();
                String id = (String) idArg;
                Object sourceIdArg = args.get(1);
                sourceIdArg.getClass();
                String sourceId = (String) sourceIdArg;
                String below = (String) args.get(2);
                Double minZoom = (Double) args.get(3);
                Double maxZoom = (Double) args.get(4);
                Object propertiesArg = args.get(5);
                propertiesArg.getClass();
                Map properties = (Map) propertiesArg;
                ReplyWrapper callback = new ReplyWrapper(reply, 7);
                MapHolder holder = (MapHolder) this.target;
                holder.getClass();
                holder.dispatchKeyed(sourceId, callback, new OptionsTask(holder, id, sourceId, below, minZoom, maxZoom, properties, 0));
                return;
            }
            case 20: {
                object.getClass();
                List imported = (List) object;
                Object id = imported.get(0);
                id.getClass();
                double regionId = ((Double) id).doubleValue();
                // Cast to Long but neither null-checked nor unboxed, so a null second element
                // reaches LongTask as null; the first element is a required Double.
                Long empty = (Long) imported.get(1);
                ReplyHandler resultReply = new ReplyHandler(reply, 1);
                MapHolder regionCache = (MapHolder) this.target;
                regionCache.getClass();
                // The only decoded call here that pairs its reply with a ValueDecoder rather than
                // a ResultDecoder.
                ValueDecoder pipeline = new ValueDecoder(2);
                LongTask updateTask = new LongTask(regionCache, regionId, empty);
                regionCache.dispatchDecoded(new OnceResultReplier(resultReply, pipeline), updateTask);
                return;
            }
            case 21: {
                object.getClass();
                List args = (List) object;
                Object idArg = args.get(0);
                idArg.getClass();
                String id = (String) idArg;
                Object sourceIdArg = args.get(1);
                sourceIdArg.getClass();
                String sourceId = (String) sourceIdArg;
                String below = (String) args.get(2);
                Double minZoom = (Double) args.get(3);
                Double maxZoom = (Double) args.get(4);
                Object propertiesArg = args.get(5);
                propertiesArg.getClass();
                Map properties = (Map) propertiesArg;
                ReplyHandler callback = new ReplyHandler(reply, 25);
                MapHolder holder = (MapHolder) this.target;
                holder.getClass();
                holder.dispatchKeyed(sourceId, callback, new OptionsTask(holder, id, sourceId, below, minZoom, maxZoom, properties, 2));
                return;
            }
            case 22: {
                object.getClass();
                List args = (List) object;
                Object idArg = args.get(0);
                idArg.getClass();
                String id = (String) idArg;
                // This layout has no source id: the id at index 0 is the only required string and
                // is also the key given to dispatchKeyed, with below and both zoom Doubles at
                // indexes 1 to 3 optional and the Map at 4 required.
                String below = (String) args.get(1);
                Double minZoom = (Double) args.get(2);
                Double maxZoom = (Double) args.get(3);
                Object propertiesArg = args.get(4);
                propertiesArg.getClass();
                Map properties = (Map) propertiesArg;
                ReplyWrapper callback = new ReplyWrapper(reply, 21);
                MapHolder holder = (MapHolder) this.target;
                holder.getClass();
                holder.dispatchKeyed(id, callback, new BoundsTask(holder, id, below, minZoom, maxZoom, properties));
                return;
            }
            case 23: {
                object.getClass();
                List args = (List) object;
                Object idArg = args.get(0);
                idArg.getClass();
                String id = (String) idArg;
                Object sourceIdArg = args.get(1);
                sourceIdArg.getClass();
                String sourceId = (String) sourceIdArg;
                String below = (String) args.get(2);
                String sourceLayer = (String) args.get(3);
                Double minZoom = (Double) args.get(4);
                Double maxZoom = (Double) args.get(5);
                String filter = (String) args.get(6);
                // The nine-element layout of kind 10 minus the Boolean flag, so the Map moves from
                // index 8 to index 7; PropertyMapTask takes no code.
                Object propertiesArg = args.get(7);
                propertiesArg.getClass();
                Map properties = (Map) propertiesArg;
                ReplyHandler callback = new ReplyHandler(reply, 17);
                MapHolder holder = (MapHolder) this.target;
                holder.getClass();
                holder.dispatchKeyed(sourceId, callback, new PropertyMapTask(holder, id, sourceId, below, sourceLayer, minZoom, maxZoom, filter, properties));
                return;
            }
            case 24: {
                ReplyRelay replyRelay = new ReplyRelay(reply, 6);
                MapHolder sourceMap = (MapHolder) this.target;
                sourceMap.getClass();
                // Like kind 2 it reads no arguments, but builds MapTask with code 4 rather than 6
                // and uses plain dispatch with ReplyRelay instead of a decoded reply.
                MapTask mapTask = new MapTask(sourceMap, 4);
                sourceMap.dispatch(replyRelay, mapTask);
                return;
            }
            case 25: {
                object.getClass();
                List command = (List) object;
                Object mapName = command.get(0);
                mapName.getClass();
                String mapId = (String) mapName;
                Object styleSpec = command.get(1);
                styleSpec.getClass();
                String region = (String) styleSpec;
                ReplyHandler methodReply = new ReplyHandler(reply, 13);
                MapHolder holder = (MapHolder) this.target;
                holder.getClass();
                StringTask task = new StringTask(holder, mapId, region, 0);
                holder.dispatch(methodReply, task);
                return;
            }
            case 26: {
                object.getClass();
                List args = (List) object;
                Object sourceIdArg = args.get(0);
                sourceIdArg.getClass();
                String sourceId = (String) sourceIdArg;
                Object featureIdArg = args.get(1);
                featureIdArg.getClass();
                String featureId = (String) featureIdArg;
                Object stateArg = args.get(2);
                stateArg.getClass();
                Map state = (Map) stateArg;
                // Read without a null check, so the source layer may be null; source id, feature
                // id and the state Map are required. MapStyleOperation gets code 3 here and 2 in
                // kind 27, where its third argument is a String rather than a Map.
                String sourceLayer = (String) args.get(3);
                ReplyAdapter callback = new ReplyAdapter(reply, 25);
                MapHolder holder = (MapHolder) this.target;
                holder.getClass();
                MapStyleOperation operation = new MapStyleOperation(holder, sourceId, featureId, state, sourceLayer, 3);
                holder.dispatch(callback, operation);
                return;
            }
            case 27: {
                object.getClass();
                List args = (List) object;
                Object sourceIdArg = args.get(0);
                sourceIdArg.getClass();
                String sourceId = (String) sourceIdArg;
                // Only the source id is null-checked in this branch, so feature id, state key and
                // source layer may all arrive as null.
                String featureId = (String) args.get(1);
                String stateKey = (String) args.get(2);
                String sourceLayer = (String) args.get(3);
                ReplyWrapper callback = new ReplyWrapper(reply, 15);
                MapHolder holder = (MapHolder) this.target;
                holder.getClass();
                MapStyleOperation operation = new MapStyleOperation(holder, sourceId, featureId, stateKey, sourceLayer, 2);
                holder.dispatch(callback, operation);
                return;
            }
            case 28: {
                object.getClass();
                List command = (List) object;
                Object clientName = command.get(0);
                clientName.getClass();
                String cacheName4 = (String) clientName;
                Object direction = command.get(1);
                direction.getClass();
                String styleKey = (String) direction;
                // The third string is optional while the first two are required; the result goes
                // through dispatchDecoded with ResultDecoder code 7 and SourceTask code 0.
                String dimension = (String) command.get(2);
                ReplyHandler exporter = new ReplyHandler(reply, 7);
                MapHolder mapExport = (MapHolder) this.target;
                mapExport.getClass();
                ResultDecoder resultDecode = new ResultDecoder(7);
                SourceTask sourceTask = new SourceTask(mapExport, cacheName4, styleKey, dimension, 0);
                mapExport.dispatchDecoded(new OnceResultReplier(exporter, resultDecode), sourceTask);
                return;
            }
            // Reached for any kind outside 0 to 28; expects a Map at index 0 and passes it to
            // PluginCallHandler with code 7, the same class kind 8 uses with code 10.
            default: {
                object.getClass();
                Object param = ((List) object).get(0);
                param.getClass();
                Map quality = (Map) param;
                ReplyWrapper wrap = new ReplyWrapper(reply, 28);
                MapHolder displayRefresh = (MapHolder) this.target;
                displayRefresh.getClass();
                PluginCallHandler displayHandler = new PluginCallHandler(7, displayRefresh, quality);
                displayRefresh.dispatch(wrap, displayHandler);
                return;
            }
        }
    }
}
