package app.bridge;

import f8.l_2;
import i7.p_2;

// A map operation whose behaviour nothing in the code shows: it answers the controller's error
// for an unknown operation. The task classes named after their arguments extend it.
public class UnsupportedTask implements l_2 {
    @Override
    public final Object a(Object sink) {
        return MapController.unsupported((p_2) sink);
    }
}
