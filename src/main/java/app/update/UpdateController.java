package app.update;

// In-app update state: the update type asked for, the options of a flow still to start, and the
// last update info reported.
public final class UpdateController {
    public Integer requestedType;
    public f5.n_2 pendingOptions;
    public f5.a_2 updateInfo;
}
