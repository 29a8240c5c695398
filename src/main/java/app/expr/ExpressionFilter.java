package app.expr;

// The layer filter under another name (see app.bridge.FilterSpec).
public final class ExpressionFilter extends app.bridge.FilterSpec {
    public ExpressionFilter(String json) {
        super(json);
    }
}
