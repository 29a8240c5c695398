// Stand-in for the recorder library's input device watcher: hands removed devices to l, tells
// whether the config's device is among them (c), takes a newly routed device into the config (d);
// e looks up the device the config asks for; b latches once the loss was reported.
package c9;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import app.record.engine.CaptureEngine;
import app.record.engine.CaptureEvent;

import java.util.Arrays;
import java.util.List;

public final class g_2 extends AudioDeviceCallback {
    public final h6.d_2 a;
    public final CaptureEngine engine;
    public final f8.p_2 events;
    public final f8.l_2 l;
    public boolean b;

    public g_2(h6.d_2 config, CaptureEngine engine, f8.p_2 events, f8.l_2 onRemoved) {
        this.a = config;
        this.engine = engine;
        this.events = events;
        this.l = onRemoved;
    }

    @Override
    public void onAudioDevicesRemoved(AudioDeviceInfo[] removed) {
        l.a(Arrays.asList(removed));
    }

    public final AudioDeviceInfo e(AudioManager audioManager) {
        for (AudioDeviceInfo device : audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS)) {
            if (device.getId() == a.g) {
                a.f = device;
            }
        }
        return a.f;
    }

    public final boolean c(List removed) {
        for (Object device : removed) {
            if (a.f != null && ((AudioDeviceInfo) device).getId() == a.f.getId()) {
                return true;
            }
        }
        return false;
    }

    // A device other than the config's is now routed: it is adopted and reported as config.
    public final void d(AudioDeviceInfo device) {
        if (device != null && (a.f == null || a.f.getId() != device.getId())) {
            a.f = device;
            events.g(engine, new CaptureEvent(1, a));
        }
    }
}
