/*
 * Forwards a capture engine's event to CaptureController.handleEvent. g casts its two arguments to
 * CaptureEngine and CaptureEvent, passes them with the receiver held in m cast to
 * CaptureController, and returns Unit. Both switch branches make the same call, so the value of
 * flag does not change what happens.
 */
package app.bridge.handlers;

import app.record.engine.CaptureEngine;
import app.record.engine.CaptureEvent;

import f8.p_2;

import kotlin.Unit;

/**
 * Function reference to the capture event callback; {@link #flag} chooses the handler body.
 */
public final class CaptureEventHandler extends g8.h_2 implements p_2 {
    /**
     * Chooses which handler body runs.
     */
    public final int flag;

    public CaptureEventHandler(
        int arity,
        Object boundReceiver,
        Class ownerClass,
        String methodName,
        String methodSignature,
        int options,
        int variant,
        int flag
    ) {
        // Every argument that describes the reference goes to the superclass unchanged; only flag
        // is kept in this class.
        super(
            arity,
            boundReceiver,
            ownerClass,
            methodName,
            methodSignature,
            options,
            variant
        );
        this.flag = flag;
    }

    @Override
    public final Object g(Object p0, Object p1) {
        switch (this.flag) {
            case 0:
                {
                    // A p0 or p1 of another type fails here with ClassCastException before
                    // handleEvent runs.
                    CaptureEngine engine = ((CaptureEngine) p0);
                    CaptureEvent event = ((CaptureEvent) (p1));
                    CaptureController.handleEvent(((CaptureController) m), engine, event);
                    return Unit.INSTANCE;
                }
            default:
                {
                    CaptureEngine engine = ((CaptureEngine) p0);
                    CaptureEvent event = ((CaptureEvent) (p1));
                    CaptureController.handleEvent(((CaptureController) m), engine, event);
                    return Unit.INSTANCE;
                }
        }
    }
}
