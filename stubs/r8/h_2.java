// Stand-in for kotlinx's ChannelResult.Closed: the channel is closed, with its cause.
package r8;

public final class h_2 extends i_2 {
    public final Throwable a;

    public h_2(Throwable cause) {
        this.a = cause;
    }
}
