package androidx.lifecycle;

import java.util.ArrayList;

// Stand-in for lifecycle's Lifecycle: a adds an observer.
public final class o_2 {
    public final ArrayList<Object> observers = new ArrayList<>();

    public void a(Object observer) {
        observers.add(observer);
    }
}
