// Stand-in for Kotlin's Ref.ObjectRef: a mutable cell captured by a lambda.
package g8;

public final class q_2 implements java.io.Serializable {
    public Object l;
}
