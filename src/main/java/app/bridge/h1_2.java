package app.bridge;

// A started snapshot under its short name (see PendingSnapshot).
public final class h1_2 extends PendingSnapshot {
    public h1_2(Object controller, Object snapshotter, Object sink) {
        super(controller, snapshotter, sink);
    }
}
