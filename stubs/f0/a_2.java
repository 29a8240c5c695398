// Stand-in for androidx's Consumer.
package f0;

public interface a_2 {
    void accept(Object value);
}
