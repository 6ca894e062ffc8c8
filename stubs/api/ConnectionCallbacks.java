// Stand-in for Play Services' GoogleApiClient.ConnectionCallbacks under the name api.ConnectionCallbacks.
package api;

public interface ConnectionCallbacks {
}
