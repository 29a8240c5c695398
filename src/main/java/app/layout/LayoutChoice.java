package app.layout;

import android.graphics.Bitmap;
import android.graphics.PointF;

// The chosen place: the logo image to draw (or none), the attribution's point (or none), and
// whether the attribution below the logo is used.
public final class LayoutChoice {
    public final Bitmap image;
    public final PointF point;
    public final boolean belowAttribution;

    public LayoutChoice(Bitmap image, PointF point, boolean belowAttribution) {
        this.image = image;
        this.point = point;
        this.belowAttribution = belowAttribution;
    }
}
