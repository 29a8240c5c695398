package g8;

// Stand-in for a Kotlin type that CallbackTask's default kind hands to a3.b_2.Q; nothing in the
// code shows its members.
public final class o_2 {
}
