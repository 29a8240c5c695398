package f7;

// Stand-in for Flutter's ActivityPluginBinding (see n.q2_2).
public interface b_2 {
}
