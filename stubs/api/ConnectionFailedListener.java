// Stand-in for Play Services' GoogleApiClient.OnConnectionFailedListener under the name api.ConnectionFailedListener.
package api;

public interface ConnectionFailedListener {
}
