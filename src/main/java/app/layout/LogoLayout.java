package app.layout;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.widget.TextView;

// What a snapshot's logo and attribution are laid out from.
public final class LogoLayout {
    public Bitmap snapshot, logo, helmet;
    public TextView attribution, attributionBelow;
    public int padding;
    public boolean useBelow;

    // The attribution's top left: at the bottom right corner, padding in from each edge.
    public static PointF positionOf(Bitmap snapshot, TextView text, float padding) {
        return new PointF(snapshot.getWidth() - text.getMeasuredWidth() - padding, snapshot.getHeight() - text.getMeasuredHeight() - padding);
    }
}
