package app.results;

// Receives the network type a NetworkMonitor hands on.
public interface ResultConsumer {
    void accept(int networkType);
}
