// Stand-in for Play Services' internal connection listener (ConnectionCallbacks and OnConnectionFailedListener in
// one) under the name listeners.ConnectionListener.
package listeners;

public interface ConnectionListener extends api.ConnectionCallbacks, api.ConnectionFailedListener {
}
