package r8;

// Stand-in for kotlinx's ChannelResult.Failed: no element was received.
public class i_2 {
}
