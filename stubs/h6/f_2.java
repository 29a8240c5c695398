package h6;

// Stand-in for the recorder library's stop reason.
public enum f_2 {
    STOP
}
