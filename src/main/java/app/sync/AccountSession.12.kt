package app.sync

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pm.zappy.list.sync.ListSync
import pm.zappy.shared.lormerel.LormerelSession

class AccountSession(
    private val shared: SharedSessionState,
    private val store: RemoteDataStore,
    private val strategy: SynchronisationStrategy,
    private val repository: ListRepository,
    private val lormerelClient: LormerelClient,
    private val payoraClient: PayoraClient,
) {
    var lastSyncTime: Long = 0
    var session: LormerelSession? = null
    var identityVerified: Boolean = false

    suspend fun restoreSession() {
        try {
            val session = shared.session ?: return
            val key = PassphraseCodec.deriveStorageKey(session.storageAccountId)
            val stored = shared.sessionStorage.readKeysWithRecord(key)

            if (stored != null) {
                // Restaurer depuis le stockage chiffré
                shared.setPassphrase(stored.record)
                refreshAfterLogin(session.did, stored.keys, stored.record)
            } else if (shared.oauthHandler?.refresh() == true) {
                // OAuth Connect a possède déjà une session, la remettre dans SyrupKeys
                val (did, publicKey, privateJwk) = shared.oauthHandler?.oauthKeys() ?: return
                val keys = PassphraseCodec.keysFromJwk(did, publicKey, privateJwk)
                shared.setAccount(did, shared.oauthHandler!!.handle, passphraseLocked = true)
                // The OAuth path has no stored passphrase material, so only the public JWK is
                // filled and the other fields stay empty.
                refreshAfterLogin(did, keys, KeyRecord(
                    keySalt = byteArrayOf(),
                    wrappedPrivateKey = byteArrayOf(),
                    proofCipher = byteArrayOf(),
                    proofNonce = byteArrayOf(),
                    verificationProof = "",
                    publicJwk = publicKey,
                ))
            }
            // Sinon : rester en mode passphrase
        } catch (err: CancellationException) {
            // Rethrown first so the Throwable catch below never swallows coroutine cancellation.
            throw err
        } catch (err: Throwable) {
            // Une session incomplète/corrompue ne doit pas bloquer le prochain lancement.
            Log.e("App", "Restauration de session impossible.", err)
        }
    }

    var listSync: ListSync? = null

    suspend fun runSync(force: Boolean) {
        if (session != null) {
            reconcile()
            return
        }
        val isOnline = loginState() == AuthState.Ready && !isSyncing() && !isRestoring() && isReady() && !offlineMode.value && strategy.oauthHandler != null
        if (isOnline) {
            // Unforced runs are throttled to one per 30 s; last sync at 100_000 ms and now 120_000
            // ms gives 20_000 < 30_000, so it is skipped.
            if (!force && System.currentTimeMillis() - lastSyncTime < 30_000) return
            setBusy(true)
            try {
                strategy.ensureWriteEventsReadable()
                val handler = strategy.oauthHandler
                if (handler != null && !handler.refresh()) {
                    // Jeton non rafraîchi : réauthentifier sans clés
                    if (reauthenticate(null, false)) return
                }
                val changed = strategy.syncOnce(force, false, strategy.oauthHandler)
                // Set only after syncOnce returns, so a failed sync does not start the throttle
                // window.
                lastSyncTime = System.currentTimeMillis()
                if (changed || !identityVerified) {
                    try {
                        // A failed identity check is only logged, and list sync still runs.
                        verifyIdentity()
                    } catch (err: CancellationException) {
                        throw err
                    } catch (err: Exception) {
                        Log.w("App", "Identité non vérifiée", err)
                    }
                }
                val listsChanged = listSync?.sync(force) ?: false
                if (changed || listsChanged) {
                    refreshLists()
                }
                strategy.ensureWriteEventsReadable()
                repository.ensureWriteEventsReadable()
                setStatusText(null)
            } catch (err: OAuthException) {
                // An OAuth failure locks the passphrase and signs out instead of scheduling a
                // retry.
                setPassphraseLocked(true)
                setStatusText(StringResources.getString("app.sessionExpired"))
                authState.value = SessionStatus.SignedOut
            } catch (err: CancellationException) {
                throw err
            } catch (err: Exception) {
                Log.w("App", "Synchronisation impossible", err)
                setStatusText(StringResources.getString("app.syncFailed", "error" to errorMessage(err)))
                // The retry runs in its own coroutine after 3 s, so the busy flag is cleared
                // before it starts.
                scope.launch { delay(3000); startRegistration() }
            } finally {
                setBusy(false)
            }
        }
    }
}
