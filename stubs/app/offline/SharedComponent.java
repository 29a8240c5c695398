// Stand-in for a shared media library component handed out by TaggedCallback kind 6.
package app.offline;

public final class SharedComponent {
}
