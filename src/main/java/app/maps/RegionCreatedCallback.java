package app.maps;

// The region callback under the name TaggedCallback implements.
public interface RegionCreatedCallback extends app.bridge.RegionCallback {
}
