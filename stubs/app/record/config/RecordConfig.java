package app.record.config;

// Stand-in for the recorder library's config under its readable name (see h6.d_2).
public class RecordConfig {
    public boolean useContextEngine;
    public PauseMode pauseMode;
}
