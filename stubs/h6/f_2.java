// Stand-in for the recorder library's stop reason.
package h6;

public enum f_2 {
    STOP
}
