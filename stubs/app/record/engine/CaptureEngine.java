// Stand-in for the recorder library's capture engine (j6.l_2 MediaRecorder, j6.o_2 AudioRecord).
package app.record.engine;

public interface CaptureEngine {
    void start();

    void pause();

    void resume();

    // Releases the engine; the output path, or null when streaming.
    String stop();

    boolean isRecording();

    // Current amplitude in dBFS.
    double c();
}
