package app.bridge;

import com.google.gson.JsonParser;

// A layer filter from Dart: a JSON expression, parsed for the layer (ExpressionFilter is this).
public class FilterSpec {
    public final String json;

    public FilterSpec(String json) {
        this.json = json;
    }

    public final Object toNativeFilter() {
        return JsonParser.parseString(json);
    }
}
