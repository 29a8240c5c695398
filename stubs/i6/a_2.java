// Stand-in for the recorder library's amplitude (a current, b max, in dBFS).
package i6;

public final class a_2 {
    public final double a;
    public final double b;

    public a_2(double current, double max) {
        this.a = current;
        this.b = max;
    }

    // dBFS of a 16-bit peak; silence is -160.
    public static double a(int peak) {
        return peak > 0 ? 20 * Math.log10(peak / 32767.0) : -160.0;
    }
}
