package app.json;

import com.google.gson.Gson;

// Encodes maps, lists and plain values as JSON text for Dart.
public final class JsonEncoder {
    public String encode(Object value) {
        return new Gson().toJson(value);
    }
}
