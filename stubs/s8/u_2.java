// Stand-in for kotlinx's MutableStateFlow: y reads the current value, L replaces it.
package s8;

public final class u_2 {
    private volatile Object value;

    public u_2(Object initial) {
        this.value = initial;
    }

    public Object y() {
        return value;
    }

    public void L(Object newValue) {
        value = newValue;
    }
}
