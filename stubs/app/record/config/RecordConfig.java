// Stand-in for the recorder library's config under its readable name (see h6.d_2).
package app.record.config;

public class RecordConfig {
    public boolean useContextEngine;
    public PauseMode pauseMode;
}
