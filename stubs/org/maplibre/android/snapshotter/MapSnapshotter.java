// Stand-in for MapLibre's MapSnapshotter: nativeStart() renders nothing but makes a blank picture of
// the options' size times the pixel ratio and posts the ready task (DispatchTask 15), or the error
// task (16) when the options carry no style; nativeCancel() drops a pending one. d and e are the
// ready and error callbacks, a_3 the context.
package org.maplibre.android.snapshotter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.bridge.PendingSnapshot;
import app.dispatch.DispatchTask;

public final class MapSnapshotter {
    public final Context a_3;
    public final la.a_2 options;
    public PendingSnapshot d, e;
    final Handler handler = new Handler(Looper.getMainLooper());
    Runnable pending;

    public MapSnapshotter(Context context, la.a_2 options) {
        this.a_3 = context;
        this.options = options;
    }

    public void nativeStart() {
        c9.w_2 style = options.f;
        if (style == null || (style.n == null && style.q == null)) {
            pending = new DispatchTask(16, this, "Snapshotter has no style to load");
        } else {
            Bitmap bitmap = Bitmap.createBitmap(Math.round(options.width * options.a), Math.round(options.height * options.a), Bitmap.Config.ARGB_8888);
            pending = new DispatchTask(15, this, new MapSnapshot(bitmap, new String[0], true, true));
        }
        handler.post(pending);
    }

    public void nativeCancel() {
        handler.removeCallbacks(pending);
    }

    // The attribution view, measured (the short text is the same list here).
    public TextView a(MapSnapshot snapshot, boolean shortText, float scale) {
        TextView view = new TextView(a_3);
        view.setSingleLine(true);
        view.setTextSize(10 * scale);
        view.setText(String.join(", ", snapshot.getAttributions()));
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }
}
