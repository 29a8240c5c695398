// Stand-in for kotlinx's ChannelResult companion: a is the shared failed result.
package r8;

public final class j_2 {
    public static final i_2 a = new i_2();
}
