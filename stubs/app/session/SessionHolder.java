// Stand-in for the media library's renderer event dispatcher: events go to session on handler;
// lastFrame keeps the last released track configuration delivered.
package app.session;

import android.os.Handler;

import app.offline.ComponentListener;

public class SessionHolder {
    public Handler handler;
    public ComponentListener session;
    public FrameData lastFrame;
}
