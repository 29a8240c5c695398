// Stand-in for the recorder library's record status; l is the value Dart's state stream gets.
package h6;

public enum e_2 {
    PAUSE(0),
    RECORD(1),
    STOP(2);

    public final int l;

    e_2(int value) {
        this.l = value;
    }
}
