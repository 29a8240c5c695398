package app.map.commands;

// The data store's open storage connection.
public interface o0_2 {
    void close();
}
