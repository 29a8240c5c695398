// Stand-in for Kotlin's function reference: equal when receiver, owner, name and signature are.
package g8;

public class h_2 {
    public final Object m;
    public final Class owner;
    public final String name;
    public final String signature;

    /**
     * Arity, flags and variant are dropped, so equals ignores them; Kotlin's function reference
     * also compares arity and flags.
     */
    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        this.m = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    public h_2(int arity, Class owner, String name, String signature, int flags) {
        this(arity, null, owner, name, signature, flags, 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof h_2)) {
            return false;
        }
        h_2 other = (h_2) obj;
        return j_2.a(m, other.m) && owner == other.owner && name.equals(other.name) && signature.equals(other.signature);
    }

    @Override
    public int hashCode() {
        return ((owner.hashCode() * 31 + name.hashCode()) * 31 + signature.hashCode()) * 31 + (m == null ? 0 : m.hashCode());
    }
}
