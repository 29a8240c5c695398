// Stand-in for the recorder library's event stream handler: m is Dart's sink while it listens.
package k6;

public final class a_2 implements i7.StreamHandler {
    public i7.h_2 m;

    @Override
    public void onListen(Object arguments, i7.h_2 events) {
        m = events;
    }

    @Override
    public void onCancel(Object arguments) {
        m = null;
    }
}
