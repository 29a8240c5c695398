package g8;

// Stand-in for Kotlin's Ref.ObjectRef: a mutable cell captured by a lambda.
public final class q_2 implements java.io.Serializable {
    public Object l;
}
