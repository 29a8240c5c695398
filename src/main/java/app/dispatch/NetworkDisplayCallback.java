/*
 * Listens for telephony display info changes and reports to the owning NetworkMonitor a value of
 * 10 or 5, depending on the override network type.
 */
package app.dispatch;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class NetworkDisplayCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final NetworkMonitor owner;

    public NetworkDisplayCallback(NetworkMonitor networkMonitor) {
        this.owner = networkMonitor;
    }

    public final void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        TelephonyDisplayInfo telephonyDisplayInfo2 = telephonyDisplayInfo;
        boolean isNrAdvanced = false;
        int nrType = telephonyDisplayInfo2.getOverrideNetworkType();
        // Override types 3, 4 and 5 map to 10; every other type, including 0, maps to 5.
        if (nrType == 3 || nrType == 4 || nrType == 5) {
            isNrAdvanced = true;
        }
        NetworkMonitor.dispatch(isNrAdvanced ? 10 : 5, this.owner);
    }
}
