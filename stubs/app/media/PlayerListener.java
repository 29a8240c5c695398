// Stand-in for the media library's player component listener; the setters store.
package app.media;

public class PlayerListener {
    public boolean enabled;
    public boolean playing;
    public float volume;
    public int index;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
