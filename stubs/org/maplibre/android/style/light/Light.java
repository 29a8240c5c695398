// Stand-in for MapLibre's Light: a() anchor, b() color, c() intensity, d() position; kept for reading back.
package org.maplibre.android.style.light;

public final class Light {
    public String anchor = "viewport";
    public String color = "#ffffff";
    public float intensity = 0.5f;
    public Position position = new Position(1.15f, 210f, 30f);

    public void a(String anchor) {
        this.anchor = anchor;
    }

    public void b(String color) {
        this.color = color;
    }

    public void c(float intensity) {
        this.intensity = intensity;
    }

    public void d(Position position) {
        this.position = position;
    }
}
