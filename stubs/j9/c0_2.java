// Stand-in for HTTP/2 Settings: bit i of a is set when value b[i] was given for setting id i.
package j9;

public final class c0_2 {
    public int a;
    public final int[] b = new int[10];

    public c0_2 b(int id, int value) {
        a |= 1 << id;
        b[id] = value;
        return this;
    }

    // The initial window size (id 7), 65535 when not given.
    public int a() {
        return (a & 1 << 7) != 0 ? b[7] : 65535;
    }
}
