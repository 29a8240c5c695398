package n8;

// Stand-in for a Kotlin function taking an index (one value per index).
public interface f_2 {
    Object b(Integer index);
}
