// Stand-in for the media library's MediaLoadData: dataType is the kind of data loaded.
package app.source;

public final class LoadData {
    public final int dataType;

    public LoadData(int dataType) {
        this.dataType = dataType;
    }
}
