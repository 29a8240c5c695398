package app.layout;

// One place for the logo and attribution on a snapshot; kind names it.
public final class LayoutSlot {
    public final int kind;

    public LayoutSlot(int kind) {
        this.kind = kind;
    }
}
