package app.bridge;

import com.google.gson.JsonParser;

// A layer or query filter from Dart: a JSON expression (null for none), parsed for the renderer
// (ExpressionFilter is this).
public class FilterSpec {
    public final String json;

    public FilterSpec(String json) {
        this.json = json;
    }

    public final Object toNativeFilter() {
        return json == null ? null : JsonParser.parseString(json);
    }
}
