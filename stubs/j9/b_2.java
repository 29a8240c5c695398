// Stand-in for the HTTP/2 client's ErrorCode (only the code the app raises).
package j9;

public enum b_2 {
    PROTOCOL_ERROR
}
