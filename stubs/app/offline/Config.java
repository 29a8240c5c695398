package app.offline;

// Stand-in for a render configuration: level() is its current level.
public class Config {
    public int level;

    public int level() {
        return level;
    }
}
