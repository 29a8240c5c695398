package app.bridge;

import f8.l_2;
import g8.h_2;

/**
 * Shared one-argument function object whose a hands its argument to StringUtils.strings and
 * returns the resulting list.
 */
public final class StringsFunction extends h_2 implements l_2 {
    /**
     * The arguments name the target: arity 1, owner StringUtils, method "strings", taking Object
     * and returning List.
     */
    public static final StringsFunction INSTANCE = new StringsFunction(1, StringUtils.class, "strings", "strings(Ljava/lang/Object;)Ljava/util/List;", 1);

    @Override
    public final Object a(Object value) {
        return StringUtils.strings(value);
    }

    public StringsFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
