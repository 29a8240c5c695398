// Stand-in for Flutter's ActivityPluginBinding (see n.q2_2).
package f7;

public interface b_2 {
}
