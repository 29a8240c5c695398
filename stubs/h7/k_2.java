// Stand-in name for Flutter's MethodChannel.Result as the recorder plugin names it (see i7.p_2).
package h7;

public interface k_2 extends i7.p_2 {
}
