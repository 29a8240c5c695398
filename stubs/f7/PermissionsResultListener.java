package f7;

// Stand-in for Flutter's PluginRegistry.RequestPermissionsResultListener, kept in the activity binding.
public interface PermissionsResultListener {
    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
