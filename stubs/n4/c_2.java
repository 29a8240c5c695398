// Stand-in for a Play services API client: c disconnects it, keeping the reason.
package n4;

public class c_2 {
    public String disconnectReason;

    public void c(String reason) {
        disconnectReason = reason;
    }
}
