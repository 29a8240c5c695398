package app.bridge;

// Kind 0 is the operation of ChannelHandler kind 5 (a map and a list); nothing shows what it
// does, so it answers the unknown-operation error.
public final class a1_2 implements f8.l_2 {
    public a1_2(int kind, Object first, Object second) {
    }

    @Override
    public Object a(Object result) {
        return MapController.unsupported((i7.p_2) result);
    }
}
