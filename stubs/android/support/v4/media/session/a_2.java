// Stand-in for the shrinker's shared string helpers (outlined concatenations, error texts).
package android.support.v4.media.session;

public final class a_2 {
    // Code and text of a numbered location error; the code only reports 3, location services off.
    public static String g(int error) {
        return error == 3 ? "Location services are disabled." : "Location error " + error;
    }

    public static String h(int error) {
        return error == 3 ? "LOCATION_SERVICES_DISABLED" : "LOCATION_ERROR_" + error;
    }

    public static String m(int value, String prefix) {
        return prefix + value;
    }

    public static String n(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
