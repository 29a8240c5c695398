// Stand-in for a Kotlin function taking an index (one value per index).
package n8;

public interface f_2 {
    Object b(Integer index);
}
