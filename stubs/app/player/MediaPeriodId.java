// Stand-in for the media library's MediaPeriodId: a period uid, an ad when adGroupIndex != -1.
package app.player;

import java.util.Objects;

public final class MediaPeriodId {
    public final Object uid;
    public final int adGroupIndex;

    public MediaPeriodId(Object uid, int adGroupIndex) {
        this.uid = uid;
        this.adGroupIndex = adGroupIndex;
    }

    public boolean isAd() {
        return adGroupIndex != -1;
    }

    /**
     * Equal on uid and ad group alone; the library compares more fields.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof MediaPeriodId && ((MediaPeriodId) other).uid.equals(uid) && ((MediaPeriodId) other).adGroupIndex == adGroupIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hash(uid, adGroupIndex);
    }
}
