// Stand-in for Kotlin's AbstractCollection: prints its elements as [a, b], itself as
// "(this Collection)".
package t7;

import app.bridge.handlers.ResultHandler;

import java.util.AbstractCollection;

public abstract class a_2 extends AbstractCollection {
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("[");
        ResultHandler element = new ResultHandler(6, this);
        for (Object value : this) {
            if (text.length() > 1) {
                text.append(", ");
            }
            text.append(element.a(value));
        }
        return text.append(']').toString();
    }
}
