// Stand-in for MapLibre's Style.Builder: n is the style url, q the style JSON.
package c9;

public final class w_2 {
    public String n;
    public String q;
}
