// Stand-in for Kotlin's Pair under the export bridge's name (see s7.b_2).
package tuples;

public final class ValuePair extends s7.b_2 {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
