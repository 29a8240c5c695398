// Stand-in for Kotlin's Unit: the single value a function without a result returns.
package kotlin;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
