package o0;

// Stand-in for the data store's preferences serializer; the file lookup only receives it.
public final class a_2 {
}
