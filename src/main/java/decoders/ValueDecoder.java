package decoders;

import functions.ValueFunction;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.maplibre.geojson.Feature;

/**
 * Decoder of a map result before it is replied (kind names the message): Unit becomes null, and the
 * feature lists of the queries (kinds 30 and up, the result mappers) become GeoJSON strings.
 * codec.ResultDecoder, ResultConverter and the *ResultMappers are this class.
 */
public class ValueDecoder implements ValueFunction {
    public final int kind;

    public ValueDecoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        if (kind < 30 || value == null) {
            return value instanceof Unit ? null : value;
        }
        ArrayList json = new ArrayList();
        for (Object feature : (List) value) {
            json.add(((Feature) feature).toJson());
        }
        return json;
    }
}
