/*
 * Runs one of three single-argument callbacks chosen by flag, each using the receiver m. Flag 0
 * applies a pause or resume action to a RecordController's current session. Flag 1 hands a
 * Throwable to an ErrorReporter, and any other flag turns Coordinates into a point through
 * Geo.toPoint. For flag 0, the action is first mapped to a list of ActionKind values according to
 * the session's pause mode, and each kind is then handled in turn.
 */
package app.bridge.handlers;

import app.bridge.Coordinates;
import app.errors.InvalidStateException;
import app.geo.Geo;
import app.record.config.PauseMode;
import app.record.config.RecordErrorType;
import app.record.control.ActionKind;
import app.record.control.PauseEvent;
import app.record.control.RecordAction;
import app.record.control.ResumeEvent;
import app.record.recorder.RecordController;
import app.reporting.ErrorReporter;
import backend.ExecutorBackend;

import java.util.List;

import kotlin.Unit;

/**
 * Function reference whose body is chosen by {@link #flag}.
 */
public final class RecordStateHandler extends g8.h_2 implements f8.l_2 {
    /**
     * Chooses which handler body runs.
     */
    public final int flag;

    public RecordStateHandler(
        int arity,
        Object boundReceiver,
        Class ownerClass,
        String methodName,
        String methodSignature,
        int options,
        int variant,
        int flag
    ) {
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
    public final Object a(Object p0) {
        switch (this.flag) {
            case 0:
                {
                    RecordAction action = ((RecordAction) p0);
                    RecordController controller = ((RecordController) (this.m));
                    i6.e_2 session = controller.d;
                    // With no current session the action is dropped and Unit is returned, so even
                    // an action that is neither pause nor resume is not rejected.
                    if (session != null) {
                        PauseMode pauseMode = session.config.pauseMode;
                        List actionKinds;
                        // A pause yields a Pause kind unless the pause mode is NONE, and a resume
                        // yields a Resume kind only in PAUSE_RESUME mode. In the remaining modes
                        // t7.q_2.l is used in place of a kind list, and any other action throws
                        // InvalidStateException.
                        if (action.equals(PauseEvent.INSTANCE)) {
                            if (pauseMode == PauseMode.NONE) {
                                actionKinds = t7.q_2.l;
                            } else {
                                actionKinds = f5.b_2.y(ActionKind.Pause);
                            }
                        } else {
                            if (!action.equals(ResumeEvent.INSTANCE)) {
                                throw new InvalidStateException(0, 0);
                            }
                            if (pauseMode == PauseMode.PAUSE_RESUME) {
                                actionKinds = f5.b_2.y(ActionKind.Resume);
                            } else {
                                actionKinds = t7.q_2.l;
                            }
                        }
                        for (ActionKind kind : (List<ActionKind>) actionKinds) {
                            switch (kind) {
                                case Pause:
                                    {
                                        // Pausing applies only when the session is in RECORD state
                                        // and the recorder reports that it is recording.
                                        if (session.d == h6.e_2.RECORD) {
                                            boolean recording;
                                            try {
                                                recording = session.a.isRecording();
                                            } catch (Exception e) {
                                                controller.d = null;
                                                RecordController.fail(controller, session, false, RecordErrorType.ERROR, e, 2);
                                                ExecutorBackend.report(e);
                                                recording = false;
                                            }
                                            if (recording) {
                                                controller.transition(session, h6.e_2.PAUSE);
                                            }
                                        }
                                        break;
                                    }
                                case Resume:
                                    {
                                        // Resume here only takes any stored error from the
                                        // controller and reports it; this branch makes no state
                                        // transition.
                                        Throwable error = controller.takeError();
                                        if (error != null) {
                                            ExecutorBackend.report(error);
                                        }
                                        break;
                                    }
                                default:
                                    throw new InvalidStateException(0, 0);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Throwable error = ((Throwable) p0);
                    ((ErrorReporter) (this.m)).reportError(error);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Coordinates coordinates = ((Coordinates) p0);
                    // Latitude is passed first and longitude second, the same order the map
                    // branches use when they call Geo.toPoint.
                    return Geo.toPoint(coordinates.latitude, coordinates.longitude);
                }
        }
    }
}
