// Stand-in for lifecycle's Lifecycle: a adds an observer.
package androidx.lifecycle;

import java.util.ArrayList;

public final class o_2 {
    public final ArrayList<Object> observers = new ArrayList<>();

    public void a(Object observer) {
        observers.add(observer);
    }
}
