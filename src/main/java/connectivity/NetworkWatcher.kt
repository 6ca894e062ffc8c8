package connectivity

import android.net.ConnectivityManager
import android.net.Network
import app.sync.AccountSession

/**
 * Keeps the session's `online` flag current: a network that comes up sets it, a lost one leaves it
 * set only while another network is still active. [kind] tells which registration this is.
 */
class NetworkWatcher(
    private val session: AccountSession,
    private val kind: Int,
    private val connectivity: ConnectivityManager,
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        session.online.value = true
    }

    override fun onLost(network: Network) {
        session.online.value = connectivity.activeNetwork != null && connectivity.activeNetwork != network
    }
}
