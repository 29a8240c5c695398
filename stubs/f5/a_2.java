// Stand-in for Play Core's AppUpdateInfo: a package, b available version code, c availability
// (1 none, 2 available, 3 in progress), d install status, e staleness days, f priority; each update
// type is allowed when it has a flow intent.
package f5;

import android.app.PendingIntent;

import java.util.Set;

public final class a_2 {
    public final String a;
    public final int b;
    public final int c;
    public final int d;
    public final Integer e;
    public final int f;
    public final PendingIntent[] intents;
    public final Set[] preconditions;

    // intents and preconditions are indexed by update type: 0 flexible, 1 immediate.
    public a_2(String packageName, int versionCode, int availability, int installStatus, Integer stalenessDays, int priority, PendingIntent[] intents, Set[] preconditions) {
        this.a = packageName;
        this.b = versionCode;
        this.c = availability;
        this.d = installStatus;
        this.e = stalenessDays;
        this.f = priority;
        this.intents = intents;
        this.preconditions = preconditions;
    }

    // The failed preconditions of the options' update type.
    public Set a(n_2 options) {
        return preconditions[options.a];
    }

    // The flow intent of the options' update type, or null when that type is not allowed.
    public PendingIntent b(n_2 options) {
        return intents[options.a];
    }
}
