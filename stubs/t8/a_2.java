// Stand-in for kotlinx's AbortFlowException: stops a flow once owner has what it needs.
package t8;

import java.util.concurrent.CancellationException;

public final class a_2 extends CancellationException {
    public final transient Object owner;

    public a_2(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }
}
