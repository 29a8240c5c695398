// Stand-in for the recorder library's error type, sent to Dart with a failure.
package app.record.config;

public enum RecordErrorType {
    ERROR
}
