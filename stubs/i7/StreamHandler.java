// Stand-in for Flutter's EventChannel.StreamHandler.
package i7;

public interface StreamHandler {
    void onListen(Object arguments, h_2 events);

    void onCancel(Object arguments);
}
