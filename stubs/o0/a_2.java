// Stand-in for the data store's preferences serializer; the file lookup only receives it.
package o0;

public final class a_2 {
}
