/*
 * Adapts an EventSink to a consumer of Kotlin Result values and lets only the first answer
 * through. Success, error and notImplemented all race on one AtomicBoolean, and any later call is
 * dropped. Success passes the raw value through the decoder, and a RuntimeException from the
 * decoder becomes a failure with code "error". Errors become a Result.Failure holding a
 * ChannelError.
 */
package app.bridge;

import channel.EventSink;
import functions.ValueFunction;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result;

public final class OnceResultReplier implements EventSink {

    public final ValueFunction resultSink;
    public final ValueFunction decoder;

    // Guards against answering more than once.
    public final AtomicBoolean replied;

    public OnceResultReplier(ValueFunction resultSink, ValueFunction decoder) {
        resultSink.getClass();
        this.resultSink = resultSink;
        this.decoder = decoder;
        this.replied = new AtomicBoolean(false);
    }

    @Override
    public final void notImplemented() {
        error("notImplemented", "Not implemented on Android.", null);
    }

    /**
     * The code is null-checked before the flag is set, so a null code throws without using up the
     * single reply.
     */
    @Override
    public final void error(String code, String message, Object details) {
        code.getClass();
        if (this.replied.compareAndSet(false, true)) {
            ChannelError channelError = new ChannelError(code, message, details);
            this.resultSink.apply(Result.box_impl(new Result.Failure(channelError)));
        }
    }

    @Override
    public final void success(Object value) {
        if (this.replied.compareAndSet(false, true)) {
            Object decoded;
            try {
                decoded = this.decoder.apply(value);
            } catch (RuntimeException e) {
                ChannelError channelError = new ChannelError("error", e.getMessage(), null);
                this.resultSink.apply(Result.box_impl(new Result.Failure(channelError)));
                return;
            }
            this.resultSink.apply(Result.box_impl(decoded));
        }
    }
}
