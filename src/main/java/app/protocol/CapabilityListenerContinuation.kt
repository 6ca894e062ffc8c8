package app.protocol

import android.util.Log
import kotlinx.coroutines.CoroutineScope

// Refreshes the connection state, then follows capability changes of the paired nodes
suspend fun listenCapabilities(repository: WearDataRepository, scope: CoroutineScope) {
    repository.refreshConnection()
    // Failures getting the client or adding the listener are only logged, leaving the refreshed
    // connection state as set.
    try {
        val capabilityClient = repository.capabilityClient.value
        capabilityClient.addListener(WorkerTask(scope, 0, repository), repository.capabilityName)
    } catch (error: Exception) {
        Log.i("WearLink", "capabilités indisponibles", error)
    }
}
