// Stand-in for the HTTP/2 connection's frame reader: m is the connection it reads for.
package j9;

public final class o_2 {
    public final p_2 m;

    public o_2(p_2 connection) {
        this.m = connection;
    }
}
