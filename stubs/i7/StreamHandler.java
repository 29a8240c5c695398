package i7;

// Stand-in for Flutter's EventChannel.StreamHandler.
public interface StreamHandler {
    void onListen(Object arguments, h_2 events);

    void onCancel(Object arguments);
}
