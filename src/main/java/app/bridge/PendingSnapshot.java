package app.bridge;

// A started snapshot: the controller, its snapshotter and the result to answer (h1_2 is this).
public class PendingSnapshot {
    public final Object controller;
    public final Object snapshotter;
    public final Object sink;

    public PendingSnapshot(Object controller, Object snapshotter, Object sink) {
        this.controller = controller;
        this.snapshotter = snapshotter;
        this.sink = sink;
    }
}
