package app.bridge;

import channel.EventSink;
import functions.ValueFunction;

import java.util.Arrays;
import java.util.Collections;

import kotlin.Result;
import kotlin.Unit;

import reply.MethodReply;

/**
 * Pigeon reply of one map message (the kind names the message): a success goes back as [value], an
 * error as [code, message, details]. Takes a kotlin Result, or the outcome directly as a sink.
 * ReplyAdapter, ReplyCallback, ResultCallback, ReplyWrapper and ReplyRelay are this class.
 */
public class ReplyHandler implements ValueFunction, EventSink {
    public final MethodReply reply;

    public ReplyHandler(MethodReply reply, int kind) {
        this.reply = reply;
    }

    @Override
    public final Object apply(Object result) {
        Object value = ((Result) result).value;
        if (!(value instanceof Result.Failure)) {
            success(value);
        } else if (((Result.Failure) value).exception instanceof ChannelError) {
            ChannelError error = (ChannelError) ((Result.Failure) value).exception;
            error(error.code, error.getMessage(), error.details);
        } else {
            Throwable error = ((Result.Failure) value).exception;
            error(error.getClass().getSimpleName(), error.toString(), null);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void success(Object value) {
        reply.reply(Collections.singletonList(value instanceof Unit ? null : value));
    }

    @Override
    public final void error(String code, String message, Object details) {
        reply.reply(Arrays.asList(code, message, details));
    }

    @Override
    public final void notImplemented() {
        error("notImplemented", "Not implemented on Android.", null);
    }
}
