package app.offline;

// Stand-in for a shared media library component handed out by TaggedCallback kind 6.
public final class SharedComponent {
}
