// Stand-in for a render configuration: level() is its current level.
package app.offline;

public class Config {
    public int level;

    public int level() {
        return level;
    }
}
