// Stand-in for the HTTP/2 frame writer: writes connection frames (stream 0) to its output.
package j9;

import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class y_2 implements Closeable {
    private final DataOutputStream out;

    public y_2(OutputStream out) {
        this.out = new DataOutputStream(out);
    }

    // 24-bit length, type, flags, then stream id 0.
    private void header(int length, int type, int flags) throws IOException {
        out.writeByte(length >>> 16 & 0xff);
        out.writeShort(length & 0xffff);
        out.writeByte(type);
        out.writeByte(flags);
        out.writeInt(0);
    }

    // PING (type 6) with the two payload words; flag 1 marks an ack.
    public synchronized void i(int payload1, int payload2, boolean ack) throws IOException {
        header(8, 6, ack ? 1 : 0);
        out.writeInt(payload1);
        out.writeInt(payload2);
        out.flush();
    }

    // Acknowledges the peer's settings with an empty SETTINGS frame (type 4, flag 1).
    public synchronized void a(c0_2 peerSettings) throws IOException {
        header(0, 4, 1);
        out.flush();
    }

    @Override
    public void close() throws IOException {
        out.close();
    }
}
