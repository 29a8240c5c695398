// Stand-in for Flutter's MethodChannel: b() sets the method-call handler, a() calls a Dart method.
package i7;

import app.maps.CallHandler;

public final class j_2 {
    public final f_2 messenger;
    public final String name;

    public j_2(f_2 messenger, String name, int codec) {
        this.messenger = messenger;
        this.name = name;
    }

    public void b(CallHandler handler) {
        messenger.setHandler(name, handler);
    }

    // invokeMethod towards Dart: recorded as {channel, method, arguments}; Dart answers nothing here.
    public void a(String method, Object arguments, p_2 callback) {
        messenger.toDart(new Object[] {name, method, arguments});
    }
}
