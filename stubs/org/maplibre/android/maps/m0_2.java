// Stand-in for MapLibre's Style under its short name: f is the fully-loaded flag, l() a source by
// id, p() the style url, h() the style JSON, k() the light. Style is the one class behind it.
package org.maplibre.android.maps;

import org.maplibre.android.style.light.Light;
import org.maplibre.android.style.sources.Source;

public abstract class m0_2 {
    public boolean f;

    public abstract Source l(String id);

    public abstract String p();

    public abstract String h();

    public abstract Light k();
}
