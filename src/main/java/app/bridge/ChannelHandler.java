/*
 * Routes one incoming channel message to a MapApiImpl operation, choosing the operation by the
 * kind fixed at construction. Each branch unpacks the message as a positional List, checks and
 * casts its arguments, wraps the caller's MethodReply in a reply wrapper, and hands a task to the
 * implementation through run, runForId or runWithReply. With runWithReply, the wrapper first goes
 * into a OnceResultReplier together with a decoder or mapper that converts the raw result. A null
 * required argument, a missing list position or a wrong boxed type throws from handle before any
 * task is handed over.
 */
package app.bridge;

import adapters.ReplyAdapter;
import channel.MethodCallHandler;
import app.map.commands.MapCommandLambda;
import decoders.ValueDecoder;
import reply.MethodReply;
import tasks.ArgumentTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Each instance always dispatches to the same branch, because kind and api are final and are set
 * once in the constructor.
 */
public final class ChannelHandler implements MethodCallHandler {

    /**
     * Selects the switch branch in handle. The values 0 to 28 pick explicit cases, and any other
     * value, including negatives, falls to the default branch, which reads a single String id.
     */
    public final int kind;
    /**
     * Declared as the MapApi interface, but every branch casts it to MapApiImpl, so a handler
     * built with any other implementation throws ClassCastException on its first call.
     */
    public final MapApi api;

    public ChannelHandler(MapApi api, int kind) {
        this.kind = kind;
        this.api = api;
    }

    /**
     * Returns as soon as the task has been handed to MapApiImpl. The MethodReply is never written
     * here directly, only through the wrapper passed along with the task. Calls of getClass() on a
     * value serve only as null checks: they throw NullPointerException before anything is queued.
     */
    @Override
    public final void handle(Object message, MethodReply reply) {
        switch (this.kind) {
            // Expects [id, value], both non-null Strings. For example, ["a", "b"] yields a
            // StringPairTask built with 2, while ["a"] throws IndexOutOfBoundsException at get(1).
            case 0: {
                message.getClass();
                List args = (List) message;
                Object firstArg = args.get(0);
                firstArg.getClass();
                String id = (String) firstArg;
                Object secondArg = args.get(1);
                secondArg.getClass();
                String value = (String) secondArg;
                ReplyAdapter adapter = new ReplyAdapter(reply, 21);
                MapApiImpl impl = (MapApiImpl) this.api;
                impl.getClass();
                ValueDecoder decoder = new ValueDecoder(12);
                StringPairTask task = new StringPairTask(impl, id, value, 2);
                impl.runWithReply(new OnceResultReplier(adapter, decoder), task);
                return;
            }
            // Uses the same two-String layout as case 0. The two cases differ only in the wrapper
            // type (ReplyCallback here) and in the numbers given to the wrapper, the ValueDecoder
            // and the StringPairTask.
            case 1: {
                message.getClass();
                List args = (List) message;
                Object firstArg = args.get(0);
                firstArg.getClass();
                String id = (String) firstArg;
                Object secondArg = args.get(1);
                secondArg.getClass();
                String value = (String) secondArg;
                ReplyCallback callback = new ReplyCallback(reply, 6);
                MapApiImpl impl = (MapApiImpl) this.api;
                impl.getClass();
                ValueDecoder decoder = new ValueDecoder(22);
                StringPairTask task = new StringPairTask(impl, id, value, 3);
                impl.runWithReply(new OnceResultReplier(callback, decoder), task);
                return;
            }
            // Only the first list element is read; it must be a non-null PgMapOptions, and any
            // further elements are ignored. ArgumentTask takes its number as the first constructor
            // argument, ahead of impl.
            case 2: {
                message.getClass();
                Object firstArg = ((List) message).get(0);
                firstArg.getClass();
                PgMapOptions options = (PgMapOptions) firstArg;
                ResultCallback callback = new ResultCallback(reply, 1);
                MapApiImpl impl = (MapApiImpl) this.api;
                impl.getClass();
                ValueDecoder decoder = new ValueDecoder(18);
                ArgumentTask task = new ArgumentTask(8, impl, options);
                impl.runWithReply(new OnceResultReplier(callback, decoder), task);
                return;
            }
            // This is the third two-String branch. It differs from cases 0 and 1 only in the
            // numbers handed to ReplyAdapter, ValueDecoder and StringPairTask.
            case 3: {
                message.getClass();
                List args = (List) message;
                Object firstArg = args.get(0);
                firstArg.getClass();
                String id = (String) firstArg;
                Object secondArg = args.get(1);
                secondArg.getClass();
                String value = (String) secondArg;
                ReplyAdapter adapter = new ReplyAdapter(reply, 22);
                MapApiImpl impl = (MapApiImpl) this.api;
                impl.getClass();
                ValueDecoder decoder = new ValueDecoder(28);
                StringPairTask task = new StringPairTask(impl, id, value, 8);
                impl.runWithReply(new OnceResultReplier(adapter, decoder), task);
                return;
            }
            // Reads nothing from message, so the message may be null here. Only the reply wrapper,
            // the decoder and the MapApiTask are built.
            case 4: {
                ResultCallback callback = new ResultCallback(reply, 3);
                MapApiImpl impl = (MapApiImpl) this.api;
                impl.getClass();
                ValueDecoder decoder = new ValueDecoder(15);
                MapApiTask task = new MapApiTask(impl, 7);
                impl.runWithReply(new OnceResultReplier(callback, decoder), task);
                return;
            }
            // Takes a Map and a List, both required. Unlike the runWithReply branches, there is no
            // OnceResultReplier and no decoder: the ReplyAdapter goes straight to run, together
            // with a MapCommandLambda built from both arguments.
            case 5: {
                message.getClass();
                List args = (List) message;
                Object firstArg = args.get(0);
                firstArg.getClass();
                Map map = (Map) firstArg;
                Object secondArg = args.get(1);
                secondArg.getClass();
                List list = (List) secondArg;
                ReplyAdapter adapter = new ReplyAdapter(reply, 24);
                MapApiImpl impl = (MapApiImpl) this.api;
                impl.getClass();
                impl.run(adapter, new MapCommandLambda(impl, map, list, 3));
                return;
            }
            // Ignores message. The raw result is converted by the shared
            // StatusResultMapper.INSTANCE rather than by a newly built ValueDecoder.
            case 6: {
                ResultCallback callback = new ResultCallback(reply, 0);
                MapApiImpl impl = (MapApiImpl) this.api;
                impl.getClass();
                StatusResultMapper mapper = StatusResultMapper.INSTANCE;
                MapApiTask task = new MapApiTask(impl, 12);
                impl.runWithReply(new OnceResultReplier(callback, mapper), task);
                return;
            }
            // Expects [double, double, list, filter]. The numbers must arrive boxed as Double, so
            // an Integer 3 in place of 3.0 throws ClassCastException. The filter at index 3 skips
            // the null check and may be null, but index 3 must still exist. Example: [10.0, 20.0,
            // [], null] builds a PointQueryTask whose filter is null.
            case 7: {
                message.getClass();
                List args = (List) message;
                Object firstArg = args.get(0);
                firstArg.getClass();
                double firstValue = ((Double) firstArg).doubleValue();
                Object secondArg = args.get(1);
                secondArg.getClass();
                double secondValue = ((Double) secondArg).doubleValue();
                Object thirdArg = args.get(2);
                thirdArg.getClass();
                List list = (List) thirdArg;
                String filter = (String) args.get(3);
                ReplyCallback callback = new ReplyCallback(reply, 12);
                MapApiImpl impl = (MapApiImpl) this.api;
                impl.getClass();
                PointQueryResultMapper mapper = PointQueryResultMapper.INSTANCE;
                PointQueryTask task = new PointQueryTask(impl, firstValue, secondValue, list, filter);
                impl.runWithReply(new OnceResultReplier(callback, mapper), task);
                return;
            }
            // Follows the same pattern with four required Doubles, a required list and a nullable
            // String filter at index 5, so a valid message has at least six elements.
            case 8: {
                message.getClass();
                List args = (List) message;
                Object firstArg = args.get(0);
                firstArg.getClass();
                double firstValue = ((Double) firstArg).doubleValue();
                Object secondArg = args.get(1);
                secondArg.getClass();
                double secondValue = ((Double) secondArg).doubleValue();
                Object thirdArg = args.get(2);
                thirdArg.getClass();
                double thirdValue = ((Double) thirdArg).doubleValue();
                Object fourthArg = args.get(3);
                fourthArg.getClass();
                double fourthValue = ((Double) fourthArg).doubleValue();
                Object fifthArg = args.get(4);
                fifthArg.getClass();
                List list = (List) fifthArg;
                String filter = (String) args.get(5);
                ReplyHandler handler = new ReplyHandler(reply, 13);
                MapApiImpl impl = (MapApiImpl) this.api;
                impl.getClass();
                BoxQueryResultMapper mapper = BoxQueryResultMapper.INSTANCE;
                BoxQueryTask task = new BoxQueryTask(impl, firstValue, secondValue, thirdValue, fourthValue, list, filter);
                impl.runWithReply(new OnceResultReplier(handler, mapper), task);
                return;
            }
            // Only the id is null-checked. The second and third elements are cast to String
            // without a check, so either may be null when passed to StringTripleTask.
            case 9: {
                message.getClass();
                List args = (List) message;
                Object firstArg = args.get(0);
                firstArg.getClass();
                String id = (String) firstArg;
                String secondValue = (String) args.get(1);
                String thirdValue = (String) args.get(2);
                ReplyHandler handler = new ReplyHandler(reply, 18);
                MapApiImpl impl = (MapApiImpl) this.api;
                impl.getClass();
                SourceQueryResultMapper mapper = SourceQueryResultMapper.INSTANCE;
                StringTripleTask task = new StringTripleTask(impl, id, secondValue, thirdValue, 1);
                impl.runWithReply(new OnceResultReplier(handler, mapper), task);
                return;
            }
            // Does not call runWithReply. Instead it queues its replier on impl.pendingReplies and
            // posts a MapApiTask to impl.scheduler through MapApiImpl.post.
            case 10: {
                ReplyHandler handler = new ReplyHandler(reply, 14);
                MapApiImpl impl = (MapApiImpl) this.api;
                impl.getClass();
                // The list belongs to impl and is shared across calls, so a size of 1 after add
                // means this entry is the only one pending. Two calls made before the list is
                // emptied queue two repliers but post a single task.
                ArrayList pending = impl.pendingReplies;
                pending.add(new OnceResultReplier(handler, new ResultConverter(5)));
                // Only the first queued reply schedules the task.
                if (pending.size() == 1) {
                    MapApiImpl.post(impl.scheduler, new MapApiTask(impl, 14));
                }
                return;
            }
            // Expects [id, Long]. The number must be boxed as Long, so a value that arrives as an
            // Integer throws ClassCastException at the cast.
            case 11: {
                message.getClass();
                List args = (List) message;
                Object firstArg = args.get(0);
                firstArg.getClass();
                String id = (String) firstArg;
                Object secondArg = args.get(1);
                secondArg.getClass();
                long longValue = ((Long) secondArg).longValue();
                ReplyAdapter adapter = new ReplyAdapter(reply, 27);
                MapApiImpl impl = (MapApiImpl) this.api;
                impl.getClass();
                ValueDecoder decoder = new ValueDecoder(10);
                IdLongTask task = new IdLongTask(impl, id, longValue, 0);
                impl.runWithReply(new OnceResultReplier(adapter, decoder), task);
                return;
            }
            // Uses the same [id, Long] layout as case 11. The result goes through ResultCallback
            // and TimedResultMapper.INSTANCE, and IdLongTask is built with 1 instead of 0.
            case 12: {
                message.getClass();
                List args = (List) message;
                Object firstArg = args.get(0);
                firstArg.getClass();
                String id = (String) firstArg;
                Object secondArg = args.get(1);
                secondArg.getClass();
                long longValue = ((Long) secondArg).longValue();
                ResultCallback callback = new ResultCallback(reply, 2);
                MapApiImpl impl = (MapApiImpl) this.api;
                impl.getClass();
                TimedResultMapper mapper = TimedResultMapper.INSTANCE;
                IdLongTask task = new IdLongTask(impl, id, longValue, 1);
                impl.runWithReply(new OnceResultReplier(callback, mapper), task);
                return;
            }
            // Needs an id and three Longs, all required. They are passed to TileTask in message
            // order, so reordering the list reorders the task's arguments.
            case 13: {
                message.getClass();
                List args = (List) message;
                Object firstArg = args.get(0);
                firstArg.getClass();
                String id = (String) firstArg;
                Object secondArg = args.get(1);
                secondArg.getClass();
                long firstLong = ((Long) secondArg).longValue();
                Object thirdArg = args.get(2);
                thirdArg.getClass();
                long secondLong = ((Long) thirdArg).longValue();
                Object fourthArg = args.get(3);
                fourthArg.getClass();
                long thirdLong = ((Long) fourthArg).longValue();
                ReplyHandler handler = new ReplyHandler(reply, 16);
                MapApiImpl impl = (MapApiImpl) this.api;
                impl.getClass();
                TileResultMapper mapper = TileResultMapper.INSTANCE;
                TileTask task = new TileTask(impl, id, firstLong, secondLong, thirdLong);
                impl.runWithReply(new OnceResultReplier(handler, mapper), task);
                return;
            }
            // The PgCameraUpdate is required, but the duration at index 1 is a Long cast without a
            // null check, so MapCommandLambda may receive null for it. Here the MapCommandLambda
            // goes through runWithReply, whereas case 5 passes its lambda to run.
            case 14: {
                message.getClass();
                List args = (List) message;
                Object firstArg = args.get(0);
                firstArg.getClass();
                PgCameraUpdate update = (PgCameraUpdate) firstArg;
                Long duration = (Long) args.get(1);
                ReplyAdapter adapter = new ReplyAdapter(reply, 23);
                MapApiImpl impl = (MapApiImpl) this.api;
                impl.getClass();
                ValueDecoder decoder = new ValueDecoder(9);
                MapCommandLambda command = new MapCommandLambda(impl, update, duration, 2);
                impl.runWithReply(new OnceResultReplier(adapter, decoder), command);
                return;
            }
            // Reads no arguments and passes a bare MapApiTask to run, with no decoder. Case 16 has
            // the same shape but a different wrapper type and MapApiTask number.
            case 15: {
                ReplyCallback callback = new ReplyCallback(reply, 22);
                MapApiImpl impl = (MapApiImpl) this.api;
                impl.getClass();
                impl.run(callback, new MapApiTask(impl, 2));
                return;
            }
            // message is never touched, so a null message is accepted here too.
            case 16: {
                ReplyAdapter adapter = new ReplyAdapter(reply, 29);
                MapApiImpl impl = (MapApiImpl) this.api;
                impl.getClass();
                impl.run(adapter, new MapApiTask(impl, 0));
                return;
            }
            // Argument-free like case 4, but wrapped in a ReplyHandler. Cases 17 and 18 differ
            // only in the numbers given to ReplyHandler, ValueDecoder and MapApiTask.
            case 17: {
                ReplyHandler handler = new ReplyHandler(reply, 2);
                MapApiImpl impl = (MapApiImpl) this.api;
                impl.getClass();
                ValueDecoder decoder = new ValueDecoder(27);
                MapApiTask task = new MapApiTask(impl, 13);
                impl.runWithReply(new OnceResultReplier(handler, decoder), task);
                return;
            }
            case 18: {
                ReplyHandler handler = new ReplyHandler(reply, 4);
                MapApiImpl impl = (MapApiImpl) this.api;
                impl.getClass();
                ValueDecoder decoder = new ValueDecoder(21);
                MapApiTask task = new MapApiTask(impl, 9);
                impl.runWithReply(new OnceResultReplier(handler, decoder), task);
                return;
            }
            // Expects [id, byte[], Long, Boolean, Double]. The first four are required; index 4
            // may hold null but must exist, so the list needs at least five elements.
            case 19: {
                message.getClass();
                List args = (List) message;
                Object firstArg = args.get(0);
                firstArg.getClass();
                String id = (String) firstArg;
                Object secondArg = args.get(1);
                secondArg.getClass();
                byte[] bytes = (byte[]) secondArg;
                Object thirdArg = args.get(2);
                thirdArg.getClass();
                long longValue = ((Long) thirdArg).longValue();
                Object fourthArg = args.get(3);
                fourthArg.getClass();
                boolean booleanValue = ((Boolean) fourthArg).booleanValue();
                Double optionalValue = (Double) args.get(4);
                ReplyHandler handler = new ReplyHandler(reply, 6);
                MapApiImpl impl = (MapApiImpl) this.api;
                impl.getClass();
                impl.run(handler, new ImageBytesTask(impl, id, bytes, longValue, booleanValue, optionalValue));
                return;
            }
            // Unlike case 19, the fourth element is a required PgImageOptions. The
            // ImageOptionsTask is not run directly: it is wrapped in a KeyedTask that also
            // receives the id, and run gets that wrapper.
            case 20: {
                message.getClass();
                List args = (List) message;
                Object firstArg = args.get(0);
                firstArg.getClass();
                String id = (String) firstArg;
                Object secondArg = args.get(1);
                secondArg.getClass();
                byte[] bytes = (byte[]) secondArg;
                Object thirdArg = args.get(2);
                thirdArg.getClass();
                long longValue = ((Long) thirdArg).longValue();
                Object fourthArg = args.get(3);
                fourthArg.getClass();
                PgImageOptions options = (PgImageOptions) fourthArg;
                ReplyHandler handler = new ReplyHandler(reply, 23);
                MapApiImpl impl = (MapApiImpl) this.api;
                impl.getClass();
                ImageOptionsTask imageTask = new ImageOptionsTask(impl, id, bytes, longValue, options);
                impl.run(handler, new KeyedTask(impl, id, imageTask, 1));
                return;
            }
            // The single Boolean is unboxed and passed to a MapApiTask constructor that takes a
            // boolean. This is a different constructor from the int one used in the other
            // branches, since Java does not convert boolean to int.
            case 21: {
                message.getClass();
                Object firstArg = ((List) message).get(0);
                firstArg.getClass();
                boolean booleanValue = ((Boolean) firstArg).booleanValue();
                ReplyHandler handler = new ReplyHandler(reply, 0);
                MapApiImpl impl = (MapApiImpl) this.api;
                impl.getClass();
                impl.run(handler, new MapApiTask(impl, booleanValue));
                return;
            }
            // Only the id is required. The bytes, the Long and the PgImageOptions are cast without
            // null checks, so any of them may be null when they reach MultiArgTask, though all
            // four positions must be present.
            case 22: {
                message.getClass();
                List args = (List) message;
                Object firstArg = args.get(0);
                firstArg.getClass();
                String id = (String) firstArg;
                byte[] bytes = (byte[]) args.get(1);
                Long longValue = (Long) args.get(2);
                PgImageOptions options = (PgImageOptions) args.get(3);
                ReplyHandler handler = new ReplyHandler(reply, 29);
                MapApiImpl impl = (MapApiImpl) this.api;
                impl.getClass();
                impl.run(handler, new MultiArgTask(impl, id, bytes, longValue, options, 0));
                return;
            }
            // Takes two required Doubles and hands them to CoordinatePairTask with 1. A value sent
            // as an integer type fails the Double cast.
            case 23: {
                message.getClass();
                List args = (List) message;
                Object firstArg = args.get(0);
                firstArg.getClass();
                double firstValue = ((Double) firstArg).doubleValue();
                Object secondArg = args.get(1);
                secondArg.getClass();
                double secondValue = ((Double) secondArg).doubleValue();
                ReplyAdapter adapter = new ReplyAdapter(reply, 20);
                MapApiImpl impl = (MapApiImpl) this.api;
                impl.getClass();
                ValueDecoder decoder = new ValueDecoder(29);
                CoordinatePairTask task = new CoordinatePairTask(impl, firstValue, secondValue, 1);
                impl.runWithReply(new OnceResultReplier(adapter, decoder), task);
                return;
            }
            // The first element must be a primitive double[]; a List of Doubles there throws
            // ClassCastException. The result is converted by a ResultConverter rather than by a
            // ValueDecoder.
            case 24: {
                message.getClass();
                Object firstArg = ((List) message).get(0);
                firstArg.getClass();
                double[] values = (double[]) firstArg;
                ReplyHandler handler = new ReplyHandler(reply, 22);
                MapApiImpl impl = (MapApiImpl) this.api;
                impl.getClass();
                ResultConverter converter = new ResultConverter(1);
                ArgumentTask task = new ArgumentTask(11, impl, values);
                impl.runWithReply(new OnceResultReplier(handler, converter), task);
                return;
            }
            // Reads one required String id and runs a StringTask built with 3. The default branch
            // has the same shape but uses 0 and a different ReplyCallback number.
            case 25: {
                message.getClass();
                Object firstArg = ((List) message).get(0);
                firstArg.getClass();
                String id = (String) firstArg;
                ReplyCallback callback = new ReplyCallback(reply, 26);
                MapApiImpl impl = (MapApiImpl) this.api;
                impl.getClass();
                impl.run(callback, new StringTask(impl, id, 3));
                return;
            }
            // Takes a required PgCameraUpdate and gives it to ArgumentTask with 9. Compare case
            // 14, which also accepts a duration and uses MapCommandLambda.
            case 26: {
                message.getClass();
                Object firstArg = ((List) message).get(0);
                firstArg.getClass();
                PgCameraUpdate update = (PgCameraUpdate) firstArg;
                ReplyHandler handler = new ReplyHandler(reply, 24);
                MapApiImpl impl = (MapApiImpl) this.api;
                impl.getClass();
                ValueDecoder decoder = new ValueDecoder(19);
                ArgumentTask task = new ArgumentTask(9, impl, update);
                impl.runWithReply(new OnceResultReplier(handler, decoder), task);
                return;
            }
            // Goes through runForId, so impl receives the id twice: once as runForId's first
            // argument and once inside MultiArgTask. The Doubles at indices 2 and 3 may be null,
            // but both positions must exist.
            case 27: {
                message.getClass();
                List args = (List) message;
                Object firstArg = args.get(0);
                firstArg.getClass();
                String id = (String) firstArg;
                Object secondArg = args.get(1);
                secondArg.getClass();
                String value = (String) secondArg;
                Double firstOptional = (Double) args.get(2);
                Double secondOptional = (Double) args.get(3);
                ResultCallback callback = new ResultCallback(reply, 5);
                MapApiImpl impl = (MapApiImpl) this.api;
                impl.getClass();
                impl.runForId(id, callback, new MultiArgTask(impl, id, value, firstOptional, secondOptional, 1));
                return;
            }
            // Takes three required Strings and two nullable Doubles at indices 3 and 4. Like case
            // 27, it goes through runForId, here with a LayerRangeTask.
            case 28: {
                message.getClass();
                List args = (List) message;
                Object firstArg = args.get(0);
                firstArg.getClass();
                String id = (String) firstArg;
                Object secondArg = args.get(1);
                secondArg.getClass();
                String value = (String) secondArg;
                Object thirdArg = args.get(2);
                thirdArg.getClass();
                String extra = (String) thirdArg;
                Double firstOptional = (Double) args.get(3);
                Double secondOptional = (Double) args.get(4);
                ReplyCallback callback = new ReplyCallback(reply, 21);
                MapApiImpl impl = (MapApiImpl) this.api;
                impl.getClass();
                impl.runForId(id, callback, new LayerRangeTask(impl, id, value, extra, firstOptional, secondOptional));
                return;
            }
            // Catches every kind not listed above, so an unexpected kind never skips the switch.
            // It still requires message to be a List whose first element is a non-null String.
            default: {
                message.getClass();
                Object firstArg = ((List) message).get(0);
                firstArg.getClass();
                String id = (String) firstArg;
                ReplyCallback callback = new ReplyCallback(reply, 8);
                MapApiImpl impl = (MapApiImpl) this.api;
                impl.getClass();
                impl.run(callback, new StringTask(impl, id, 0));
                return;
            }
        }
    }
}
