// Stand-in for the media library's posted renderer event: kind 2 delivers a released track
// configuration to the dispatcher.
package app.session;

public final class PipelineRunnable implements Runnable {
    public final SessionHolder holder;
    public final FrameData frame;
    public final int kind;

    public PipelineRunnable(SessionHolder holder, FrameData frame, int kind) {
        this.holder = holder;
        this.frame = frame;
        this.kind = kind;
    }

    @Override
    public void run() {
        holder.lastFrame = frame;
    }
}
