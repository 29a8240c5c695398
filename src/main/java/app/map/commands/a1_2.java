package app.map.commands;

import kotlin.coroutines.Continuation;

// A data store step that retries: b and c run it (again) for a resumed frame.
public interface a1_2 {
    Object b(Object value, Continuation continuation);

    Object c(Object value, Continuation continuation);
}
