package f0;

// Stand-in for androidx's Consumer.
public interface a_2 {
    void accept(Object value);
}
