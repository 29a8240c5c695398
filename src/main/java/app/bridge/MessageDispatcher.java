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
     * Fixed at construction. Values 0 to 28 each pick one case in handle, and any other value
     * falls to the default case.
     */
    public final int kind;
    /**
     * Every case casts this to MapHolder, so an instance that is not a MapHolder throws
     * ClassCastException on the first call of any kind.
     */
    public final MapApi target;

    public MessageDispatcher(MapApi target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Arguments arrive as a positional List. An element followed by getClass() is required, and a
     * null there throws NullPointerException before anything is dispatched. Elements cast without
     * that check may be null and are passed on as null. A list shorter than a case reads throws
     * IndexOutOfBoundsException, and an element of the wrong type throws ClassCastException, both
     * before dispatch.
     */
    @Override
    public final void handle(Object object, MethodReply reply) {
        switch (this.kind) {
            case 0: {
                // getClass() only forces a NullPointerException when the argument list itself is
                // null; its result is discarded. The same idiom recurs for every required value
                // below.
                object.getClass();
                List param = (List) object;
                Object first = param.get(0);
                first.getClass();
                String sourceId = (String) first;
                // The second string is not null-checked and may reach StringTask as null.
                String styleSpec = (String) param.get(1);
                ReplyHandler methodReply = new ReplyHandler(reply, 29);
                MapHolder holder = (MapHolder) this.target;
                holder.getClass();
                // The reply goes to dispatch without a decoder, unlike the cases that use
                // dispatchDecoded.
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
                // This kind reads no arguments, so a null message object is accepted here.
                ReplyHandler resultHandler = new ReplyHandler(reply, 28);
                MapHolder container = (MapHolder) this.target;
                container.getClass();
                ResultDecoder codec = new ResultDecoder(14);
                MapTask mapTask = new MapTask(container, 6);
                // The result passes through the decoder before reaching the handler;
                // OnceResultReplier joins the two.
                container.dispatchDecoded(new OnceResultReplier(resultHandler, codec), mapTask);
                return;
            }
            case 3: {
                object.getClass();
                // A single required string. Any further elements are ignored.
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
                // Both coordinates must be boxed Double instances. A number sent as Integer or
                // Long fails the cast instead of converting.
                DoubleRangeTask offsetTask = new DoubleRangeTask(target, ((Double) latitude).doubleValue(), ((Double) longitude).doubleValue(), 0);
                target.dispatchDecoded(new OnceResultReplier(wrap, resultDecoder), offsetTask);
                return;
            }
            case 5: {
                object.getClass();
                Object obj2 = ((List) object).get(0);
                obj2.getClass();
                // Only a Double instance unboxes here.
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
                // The StringTask is not dispatched directly. ForwardTask wraps it, and the first
                // string is passed both to the inner task and to ForwardTask.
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
                // Both strings are required here, unlike kind 0, where the second may be null.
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
                // The element must already be a LayerRef instance, not a raw map or string.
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
                // Five required elements in order: the values bound to southWestLat, southWestLng,
                // northEastLat and northEastLng, each a Double, then a Long.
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
                // Unboxing to long needs a Long instance, so an Integer here throws
                // ClassCastException.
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
                List bounds = (List) object;
                // Nine elements, of which only positions 0, 1, 7 and 8 are required. Positions 2,
                // 3 and 6 are nullable strings. Positions 4 and 5 are nullable Doubles passed on
                // boxed, so a null survives into PropertyTask.
                Object cacheArea = bounds.get(0);
                cacheArea.getClass();
                String id = (String) cacheArea;
                Object styleUrl = bounds.get(1);
                styleUrl.getClass();
                String region = (String) styleUrl;
                String minZoom = (String) bounds.get(2);
                String maxZoom = (String) bounds.get(3);
                Double west = (Double) bounds.get(4);
                Double south = (Double) bounds.get(5);
                String east = (String) bounds.get(6);
                Object north = bounds.get(7);
                north.getClass();
                boolean pixelRatio = (Boolean) north;
                Object metadata = bounds.get(8);
                metadata.getClass();
                Map label = (Map) metadata;
                ReplyHandler fillReply = new ReplyHandler(reply, 2);
                MapHolder fill = (MapHolder) this.target;
                fill.getClass();
                // The second string is both the dispatch key and a task argument.
                fill.dispatchKeyed(region, fillReply, new PropertyTask(fill, id, region, minZoom, maxZoom, west, south, east, pixelRatio, label, 2));
                return;
            }
            case 11: {
                object.getClass();
                List command = (List) object;
                // Same nine-element layout and checks as kind 10. Only the numbers given to
                // ReplyHandler and PropertyTask differ.
                Object layerId = command.get(0);
                layerId.getClass();
                String id = (String) layerId;
                Object style = command.get(1);
                style.getClass();
                String region = (String) style;
                String cacheName = (String) command.get(2);
                String cacheId = (String) command.get(3);
                Double cacheMax = (Double) command.get(4);
                Double cacheMin = (Double) command.get(5);
                String cacheKey = (String) command.get(6);
                Object state = command.get(7);
                state.getClass();
                boolean loaded = (Boolean) state;
                Object size = command.get(8);
                size.getClass();
                Map cacheEntry = (Map) size;
                ReplyHandler resultReply = new ReplyHandler(reply, 0);
                MapHolder resultCache = (MapHolder) this.target;
                resultCache.getClass();
                resultCache.dispatchKeyed(region, resultReply, new PropertyTask(resultCache, id, region, cacheName, cacheId, cacheMax, cacheMin, cacheKey, loaded, cacheEntry, 0));
                return;
            }
            case 12: {
                object.getClass();
                List resource = (List) object;
                // Both elements are required: a string, then a Map.
                Object url = resource.get(0);
                url.getClass();
                String tileUrl = (String) url;
                Object metadata = resource.get(1);
                metadata.getClass();
                Map hints = (Map) metadata;
                ReplyHandler hintsReply = new ReplyHandler(reply, 23);
                MapHolder hintsCache = (MapHolder) this.target;
                hintsCache.getClass();
                hintsCache.dispatch(hintsReply, new StyleSourceTask(hintsCache, tileUrl, hints, 1));
                return;
            }
            case 13: {
                object.getClass();
                Object param = ((List) object).get(0);
                param.getClass();
                // The element must be a Long.
                long seconds = (Long) param;
                ReplyHandler methodReply = new ReplyHandler(reply, 19);
                MapHolder holder = (MapHolder) this.target;
                holder.getClass();
                ZoomTask task = new ZoomTask(seconds, holder);
                holder.dispatch(methodReply, task);
                return;
            }
            case 14: {
                object.getClass();
                List post = (List) object;
                // Same nine-element layout as kind 10, with its own reply and task numbers.
                // Element 1 is again the key.
                Object token = post.get(0);
                token.getClass();
                String imageName = (String) token;
                Object imageLocation = post.get(1);
                imageLocation.getClass();
                String regionBounds = (String) imageLocation;
                String minZoom = (String) post.get(2);
                String maxZoom = (String) post.get(3);
                Double west = (Double) post.get(4);
                Double south = (Double) post.get(5);
                String east = (String) post.get(6);
                Object north = post.get(7);
                north.getClass();
                boolean headers = (Boolean) north;
                Object label = post.get(8);
                label.getClass();
                Map payload = (Map) label;
                ReplyHandler parseReply = new ReplyHandler(reply, 24);
                MapHolder parser = (MapHolder) this.target;
                parser.getClass();
                parser.dispatchKeyed(regionBounds, parseReply, new PropertyTask(parser, imageName, regionBounds, minZoom, maxZoom, west, south, east, headers, payload, 3));
                return;
            }
            case 15: {
                object.getClass();
                List request = (List) object;
                // Same nine-element layout. The dispatch key is still element 1.
                Object token2 = request.get(0);
                token2.getClass();
                String body = (String) token2;
                Object path = request.get(1);
                path.getClass();
                String query = (String) path;
                String west2 = (String) request.get(2);
                String south2 = (String) request.get(3);
                Double east2 = (Double) request.get(4);
                Double north2 = (Double) request.get(5);
                String label3 = (String) request.get(6);
                Object imageName2 = request.get(7);
                imageName2.getClass();
                boolean imageType = (Boolean) imageName2;
                Object regionBounds2 = request.get(8);
                regionBounds2.getClass();
                Map properties = (Map) regionBounds2;
                ReplyHandler batchReply = new ReplyHandler(reply, 11);
                MapHolder batch = (MapHolder) this.target;
                batch.getClass();
                batch.dispatchKeyed(query, batchReply, new PropertyTask(batch, body, query, west2, south2, east2, north2, label3, imageType, properties, 4));
                return;
            }
            case 16: {
                object.getClass();
                List styles = (List) object;
                // Same nine-element layout, but the reply is a ReplyAdapter rather than a
                // ReplyHandler.
                Object imageName3 = styles.get(0);
                imageName3.getClass();
                String getCmd = (String) imageName3;
                Object imageLocation2 = styles.get(1);
                imageLocation2.getClass();
                String regionBounds3 = (String) imageLocation2;
                String cacheUrl = (String) styles.get(2);
                String cacheName2 = (String) styles.get(3);
                Double centerLng = (Double) styles.get(4);
                Double centerLat = (Double) styles.get(5);
                String cacheOp = (String) styles.get(6);
                Object flags = styles.get(7);
                flags.getClass();
                boolean cacheType = (Boolean) flags;
                Object data = styles.get(8);
                data.getClass();
                Map body2 = (Map) data;
                ReplyAdapter getReply = new ReplyAdapter(reply, 18);
                MapHolder getCache = (MapHolder) this.target;
                getCache.getClass();
                getCache.dispatchKeyed(regionBounds3, getReply, new PropertyTask(getCache, getCmd, regionBounds3, cacheUrl, cacheName2, centerLng, centerLat, cacheOp, cacheType, body2, 1));
                return;
            }
            case 17: {
                object.getClass();
                List sourceData = (List) object;
                Object token3 = sourceData.get(0);
                token3.getClass();
                String batch = (String) token3;
                Object path = sourceData.get(1);
                path.getClass();
                Map await3 = (Map) path;
                // As in kind 6, ForwardTask wraps the inner task with the first string. The reply
                // here is a ReplyRelay.
                ReplyRelay resultRelay = new ReplyRelay(reply, 4);
                MapHolder resultMap = (MapHolder) this.target;
                resultMap.getClass();
                StyleSourceTask task = new StyleSourceTask(resultMap, batch, await3, 0);
                resultMap.dispatch(resultRelay, new ForwardTask(resultMap, batch, task, 1));
                return;
            }
            case 18: {
                object.getClass();
                List getCmd = (List) object;
                // Six elements. Positions 0, 1 and 5 are required, 2 is a nullable string, and 3
                // and 4 are nullable Doubles. Element 1 is the dispatch key.
                Object cacheId = getCmd.get(0);
                cacheId.getClass();
                String await = (String) cacheId;
                Object cacheUrl = getCmd.get(1);
                cacheUrl.getClass();
                String invalidationUrl = (String) cacheUrl;
                String cacheName3 = (String) getCmd.get(2);
                Double cacheMax2 = (Double) getCmd.get(3);
                Double cacheMin2 = (Double) getCmd.get(4);
                Object cacheKey2 = getCmd.get(5);
                cacheKey2.getClass();
                Map sourceResult = (Map) cacheKey2;
                ReplyHandler sourceReply = new ReplyHandler(reply, 27);
                MapHolder sourceCache = (MapHolder) this.target;
                sourceCache.getClass();
                sourceCache.dispatchKeyed(invalidationUrl, sourceReply, new OptionsTask(sourceCache, await, invalidationUrl, cacheName3, cacheMax2, cacheMin2, sourceResult, 1));
                return;
            }
            case 19: {
                object.getClass();
                List getCmd = (List) object;
                // Parsing is identical to kind 18. Only the reply type and the OptionsTask flag
                // differ.
                Object cacheId = getCmd.get(0);
                cacheId.getClass();
                String await = (String) cacheId;
                Object cacheUrl = getCmd.get(1);
                cacheUrl.getClass();
                String invalidationUrl = (String) cacheUrl;
                String cacheName3 = (String) getCmd.get(2);
                Double cacheMax2 = (Double) getCmd.get(3);
                Double cacheMin2 = (Double) getCmd.get(4);
                Object cacheKey2 = getCmd.get(5);
                cacheKey2.getClass();
                Map sourceResult = (Map) cacheKey2;
                ReplyWrapper sourceReply = new ReplyWrapper(reply, 7);
                MapHolder sourceCache = (MapHolder) this.target;
                sourceCache.getClass();
                sourceCache.dispatchKeyed(invalidationUrl, sourceReply, new OptionsTask(sourceCache, await, invalidationUrl, cacheName3, cacheMax2, cacheMin2, sourceResult, 0));
                return;
            }
            case 20: {
                object.getClass();
                List imported = (List) object;
                Object id = imported.get(0);
                id.getClass();
                // The first element must be a Double. The second is a nullable Long handed to
                // LongTask without unboxing, so null is allowed there.
                double regionId = ((Double) id).doubleValue();
                Long empty = (Long) imported.get(1);
                ReplyHandler resultReply = new ReplyHandler(reply, 1);
                MapHolder regionCache = (MapHolder) this.target;
                regionCache.getClass();
                // This kind decodes with ValueDecoder rather than ResultDecoder.
                ValueDecoder pipeline = new ValueDecoder(2);
                LongTask updateTask = new LongTask(regionCache, regionId, empty);
                regionCache.dispatchDecoded(new OnceResultReplier(resultReply, pipeline), updateTask);
                return;
            }
            case 21: {
                object.getClass();
                List pixels = (List) object;
                // Six elements, laid out as in kinds 18 and 19, with element 1 as the dispatch
                // key.
                Object sourceCount = pixels.get(0);
                sourceCount.getClass();
                String request = (String) sourceCount;
                Object json = pixels.get(1);
                json.getClass();
                String colorSpace = (String) json;
                String metadata = (String) pixels.get(2);
                Double width = (Double) pixels.get(3);
                Double height = (Double) pixels.get(4);
                Object bounds2 = pixels.get(5);
                bounds2.getClass();
                Map boundsMap = (Map) bounds2;
                ReplyHandler fontReply = new ReplyHandler(reply, 25);
                MapHolder fontCache = (MapHolder) this.target;
                fontCache.getClass();
                fontCache.dispatchKeyed(colorSpace, fontReply, new OptionsTask(fontCache, request, colorSpace, metadata, width, height, boundsMap, 2));
                return;
            }
            case 22: {
                object.getClass();
                List pixels = (List) object;
                // Five elements. Positions 0 and 4 are required, 1 is a nullable string, and 2 and
                // 3 are nullable Doubles.
                Object imageId = pixels.get(0);
                imageId.getClass();
                String imageName4 = (String) imageId;
                String imageData = (String) pixels.get(1);
                Double minLat = (Double) pixels.get(2);
                Double maxLat = (Double) pixels.get(3);
                Object minLng = pixels.get(4);
                minLng.getClass();
                Map boundsMap = (Map) minLng;
                ReplyWrapper fontReply = new ReplyWrapper(reply, 21);
                MapHolder fontCache = (MapHolder) this.target;
                fontCache.getClass();
                // Here the dispatch key is element 0, the same string passed as the task's first
                // argument, rather than element 1 as in the other keyed cases.
                fontCache.dispatchKeyed(imageName4, fontReply, new BoundsTask(fontCache, imageName4, imageData, minLat, maxLat, boundsMap));
                return;
            }
            case 23: {
                object.getClass();
                List source = (List) object;
                // Eight elements with no Boolean. Positions 0, 1 and 7 are required, and the Map
                // sits at position 7 rather than 8 as in kinds 10 to 16.
                Object id = source.get(0);
                id.getClass();
                String id2 = (String) id;
                Object path = source.get(1);
                path.getClass();
                String key = (String) path;
                String minZoom = (String) source.get(2);
                String maxZoom = (String) source.get(3);
                Double minLng = (Double) source.get(4);
                Double minLat = (Double) source.get(5);
                String cacheKey3 = (String) source.get(6);
                Object cacheMap = source.get(7);
                cacheMap.getClass();
                Map sourceCache = (Map) cacheMap;
                ReplyHandler expiredReply = new ReplyHandler(reply, 17);
                MapHolder expiredCache = (MapHolder) this.target;
                expiredCache.getClass();
                expiredCache.dispatchKeyed(key, expiredReply, new PropertyMapTask(expiredCache, id2, key, minZoom, maxZoom, minLng, minLat, cacheKey3, sourceCache));
                return;
            }
            case 24: {
                // Reads no arguments. The result goes through dispatch without a decoder.
                ReplyRelay replyRelay = new ReplyRelay(reply, 6);
                MapHolder sourceMap = (MapHolder) this.target;
                sourceMap.getClass();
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
                // StringTask is dispatched directly, not through ForwardTask as in kind 6.
                StringTask task = new StringTask(holder, mapId, region, 0);
                holder.dispatch(methodReply, task);
                return;
            }
            case 26: {
                object.getClass();
                List command = (List) object;
                Object mapName = command.get(0);
                mapName.getClass();
                String mapId = (String) mapName;
                // Four elements. Element 2 must be a non-null Map; element 3 is a nullable string.
                Object layerId = command.get(1);
                layerId.getClass();
                String layerType = (String) layerId;
                Object properties = command.get(2);
                properties.getClass();
                Map propertyMap = (Map) properties;
                String attrType = (String) command.get(3);
                ReplyAdapter stateReply = new ReplyAdapter(reply, 25);
                MapHolder stateMap = (MapHolder) this.target;
                stateMap.getClass();
                MapStyleOperation mapOperation = new MapStyleOperation(stateMap, mapId, layerType, propertyMap, attrType, 3);
                stateMap.dispatch(stateReply, mapOperation);
                return;
            }
            case 27: {
                object.getClass();
                List mapTiles = (List) object;
                // Only element 0 is required. Elements 1 to 3 may each be null.
                Object sourceId = mapTiles.get(0);
                sourceId.getClass();
                String cacheId = (String) sourceId;
                String resource = (String) mapTiles.get(1);
                String inflate = (String) mapTiles.get(2);
                String decode = (String) mapTiles.get(3);
                ReplyWrapper mapTileReply = new ReplyWrapper(reply, 15);
                MapHolder mapTileCache = (MapHolder) this.target;
                mapTileCache.getClass();
                MapStyleOperation mapOperation = new MapStyleOperation(mapTileCache, cacheId, resource, inflate, decode, 2);
                mapTileCache.dispatch(mapTileReply, mapOperation);
                return;
            }
            case 28: {
                object.getClass();
                List command = (List) object;
                Object clientName = command.get(0);
                clientName.getClass();
                String cacheName4 = (String) clientName;
                // Element 2 is a nullable string. The result is decoded through OnceResultReplier,
                // as in kinds 2 to 5.
                Object direction = command.get(1);
                direction.getClass();
                String styleKey = (String) direction;
                String dimension = (String) command.get(2);
                ReplyHandler exporter = new ReplyHandler(reply, 7);
                MapHolder mapExport = (MapHolder) this.target;
                mapExport.getClass();
                ResultDecoder resultDecode = new ResultDecoder(7);
                SourceTask sourceTask = new SourceTask(mapExport, cacheName4, styleKey, dimension, 0);
                mapExport.dispatchDecoded(new OnceResultReplier(exporter, resultDecode), sourceTask);
                return;
            }
            default: {
                // Reached for every kind not listed, including negative values and values above
                // 28. It expects one non-null Map at element 0.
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
