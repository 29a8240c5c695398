// Stand-in for Flutter's MethodCall (value: the method, handler: its arguments); the app also uses
// it to hold an executor (value) and a main-thread Handler (handler).
package app.methodcall;

import java.util.Map;

import org.json.JSONObject;

public final class MethodReply {
    public final Object value;
    public final Object handler;

    public MethodReply(Object value, Object handler) {
        this.value = value;
        this.handler = handler;
    }

    // Reads one named argument from map or JSON arguments; null without arguments.
    public Object argument(String key) {
        Object arguments = handler;
        if (arguments == null) {
            return null;
        }
        if (arguments instanceof Map) {
            return ((Map) arguments).get(key);
        }
        return ((JSONObject) arguments).opt(key);
    }
}
