// Stand-in for kotlinx's ChannelResult.Failed: no element was received.
package r8;

public class i_2 {
}
