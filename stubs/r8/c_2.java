// Stand-in for kotlinx's BufferedChannel with an unlimited buffer. The senders word m counts sent
// elements in its low 60 bits; a set top bit marks it closed. n counts claimed receive indices, r is
// the segment receivers start from.
package r8;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class c_2 {
    public static final AtomicLongFieldUpdater<c_2> m = AtomicLongFieldUpdater.newUpdater(c_2.class, "senders");
    public static final AtomicLongFieldUpdater<c_2> n = AtomicLongFieldUpdater.newUpdater(c_2.class, "receivers");
    public static final AtomicReferenceFieldUpdater<c_2, k_2> r = AtomicReferenceFieldUpdater.newUpdater(c_2.class, k_2.class, "receiveSegment");
    private static final long COUNT_MASK = 0xfffffffffffffffL;
    private volatile long senders;
    private volatile long receivers;
    private volatile k_2 receiveSegment = new k_2(0L, null);
    private k_2 sendSegment = receiveSegment;
    private volatile Throwable closeCause;

    // Sends without suspending; false once the channel is closed.
    public synchronized boolean t(Object element) {
        long word = senders;
        if (word >>> 60 != 0L) {
            return false;
        }
        long index = word & COUNT_MASK;
        while (sendSegment.c < index / e_2.b) {
            sendSegment.next = new k_2(sendSegment.c + 1L, sendSegment);
            sendSegment = sendSegment.next;
        }
        sendSegment.cells[(int) (index % e_2.b)] = element;
        senders = word + 1L;
        return true;
    }

    // Closes with the cause; false when already closed.
    public synchronized boolean f(Throwable cause, boolean cancel) {
        if (senders >>> 60 != 0L) {
            return false;
        }
        closeCause = cause;
        senders |= 1L << 60;
        return true;
    }

    // Whether the channel is closed (for receiving: closed and every sent element claimed).
    public boolean r(long sendersWord, boolean forReceive) {
        if (sendersWord >>> 60 == 0L) {
            return false;
        }
        return !forReceive || receivers >= (sendersWord & COUNT_MASK);
    }

    public Throwable k() {
        return closeCause;
    }

    // The segment with the id, searched from start; null when it was never made.
    public k_2 j(long id, k_2 start) {
        k_2 segment = start;
        while (segment != null && segment.c < id) {
            segment = segment.next;
        }
        if (segment == null || segment.c != id) {
            return null;
        }
        r.compareAndSet(this, start, segment);
        return segment;
    }

    // Takes the element of a claimed cell, or e_2.m when none is there yet.
    public Object A(k_2 segment, int index, long receiverIndex, Object waiter) {
        synchronized (this) {
            Object element = segment.cells[index];
            if (element == null) {
                return e_2.m;
            }
            segment.cells[index] = null;
            return element;
        }
    }

    // The unlimited buffer never has to grow, so a receive that found nothing waits for nothing.
    public void C(long receiverIndex) {
    }

    // End of the buffer: unlimited.
    public long p() {
        return Long.MAX_VALUE;
    }
}
