// Stand-in for the recorder library's audio focus callback (kind 0): an engine takes focus on
// start (a(true)) and gives it back on stop (a(false)); losing focus pauses and regaining it
// resumes, as the config's pause mode allows (RecordStateHandler flag 0).
package app.bridge.handlers;

import android.content.Context;
import android.media.AudioManager;

import app.record.control.PauseEvent;
import app.record.control.RecordAction;
import app.record.control.ResumeEvent;

import kotlin.Unit;

public final class RecordCallback implements f8.l_2, AudioManager.OnAudioFocusChangeListener {
    public final int kind;
    public final Context context;
    public final CaptureController controller;

    public RecordCallback(int kind, Context context, CaptureController controller) {
        this.kind = kind;
        this.context = context;
        this.controller = controller;
    }

    @Override
    public final Object a(Object take) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if ((Boolean) take) {
            audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        } else {
            audioManager.abandonAudioFocus(this);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onAudioFocusChange(int change) {
        RecordAction action = change > 0 ? ResumeEvent.INSTANCE : PauseEvent.INSTANCE;
        f8.l_2 onAction = new RecordStateHandler(1, controller, CaptureController.class, "onAction",
                "onAction(Lcom/llfbandit/record/record/recorder/RecordAction;)V", 0, 0, 0);
        controller.handler.post(() -> onAction.a(action));
    }
}
