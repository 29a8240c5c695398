// Stand-in for a Kotlin type that CallbackTask's default kind hands to a3.b_2.Q; nothing in the
// code shows its members.
package g8;

public final class o_2 {
}
