// Stand-in for a media library element handing seek points to its target.
package app.list;

import java.util.List;

public final class ListSink {
    public final Target target;

    public ListSink(Target target) {
        this.target = target;
    }

    public interface Target {
        void submit(List items);
    }
}
