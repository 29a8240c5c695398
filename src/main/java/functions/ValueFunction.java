package functions;

// One-argument function: the reply lambdas take a kotlin Result, the decoders a raw value, the
// style tasks a sink; as a Function1 it runs apply.
public interface ValueFunction extends f8.l_2 {
    Object apply(Object value);

    @Override
    default Object a(Object value) {
        return apply(value);
    }
}
