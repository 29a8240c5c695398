// Stand-in for Guava's Ints.indexOf over array[start, end): the index of value, or -1.
package u4;

public final class a_2 {
    public static int A(int value, int start, int end, int[] array) {
        for (int i = start; i < end; i++) {
            if (array[i] == value) {
                return i;
            }
        }
        return -1;
    }
}
