// Stand-in for Play services' API connection: f is its client.
package n4;

public final class l_2 {
    public final c_2 f;

    public l_2(c_2 client) {
        this.f = client;
    }
}
