package app.bridge;

import java.util.Map;

import org.maplibre.android.style.sources.Source;

// Builds a source of one type from its properties; null when they do not make one.
public interface SourceBuilder {
    Source build(String id, Map properties);
}
