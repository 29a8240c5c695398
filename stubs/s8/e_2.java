// Stand-in for kotlinx's FlowCollector: h takes each emitted value.
package s8;

import kotlin.coroutines.Continuation;

public interface e_2 {
    Object h(Object value, Continuation continuation);
}
