// Stand-in for the Flutter engine's side of one method call: keeps the first answer for Dart.
package i7;

import app.methodresult.MethodChannelBinding;

/**
 * Keeps the answer in fields to read back, where Flutter's engine encodes it and sends it to Dart.
 */
public final class ResultReply implements MethodChannelBinding {
    public boolean done;
    public boolean notImplemented;
    public Object value;
    public String code;
    public String message;
    public Object details;

    @Override
    public synchronized void success(Object value) {
        if (done) {
            throw new IllegalStateException("Reply already submitted");
        }
        done = true;
        this.value = value;
    }

    @Override
    public synchronized void error(String code, String message, Object details) {
        success(null);
        this.code = code;
        this.message = message;
        this.details = details;
    }

    @Override
    public synchronized void notImplemented() {
        success(null);
        notImplemented = true;
    }

    @Override
    public String toString() {
        return !done ? "(no reply)" : notImplemented ? "notImplemented" : code != null ? "error " + code + ": " + message + (details != null ? " " + details : "") : "success " + value;
    }
}
