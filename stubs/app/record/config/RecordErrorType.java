package app.record.config;

// Stand-in for the recorder library's error type, sent to Dart with a failure.
public enum RecordErrorType {
    ERROR
}
