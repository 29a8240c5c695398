// Stand-in for Flutter's PluginRegistry.RequestPermissionsResultListener, kept in the activity binding.
package f7;

public interface PermissionsResultListener {
    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
