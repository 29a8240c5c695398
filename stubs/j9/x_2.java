// Stand-in for an HTTP/2 stream: p is how many bytes it may still write; closing keeps the code.
package j9;

import java.io.IOException;

public final class x_2 {
    public long p;
    public b_2 errorCode;
    public IOException errorException;

    public synchronized void d(b_2 code, IOException cause) {
        if (errorCode == null) {
            errorCode = code;
            errorException = cause;
            notifyAll();
        }
    }
}
