// Stand-in for MapLibre's CameraUpdate: a() gives the camera it leads to on a map.
package x9;

import org.maplibre.android.camera.CameraPosition;

public interface c_2 {
    CameraPosition a(org.maplibre.android.maps.w_2 map);
}
