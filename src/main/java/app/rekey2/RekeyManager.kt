/*
 * Re-encrypts a set of record kinds from an old key to a new one as a resumable sequence of
 * phases, "prepare", "copy", "switch", "clean" and then "done". The phase and progress live in a
 * RekeyState that commitState saves after every step, so a later call with the saved state resumes
 * where it stopped. Each phase rebuilds its work with buildChanges and sends it through
 * applyGrants. Every remote call goes through retryOnError, which waits and retries while the
 * error counts as retryable.
 */
package app.rekey2

import android.util.Log
import androidx.annotation.VisibleForTesting
import app.core.KeyMaterial
import app.net.isRetryableError
import app.oauth.PdsClient
import app.packing.ListType as RecordKind
import engine.RekeyAccessException as Pbkdf2Kdf
import engine.RekeyConflictException as KeyChangedException
import oauth.ListedEntry as DecodedRecord
import oauth.PendingWrite as RecordWrite
import pm.zappy.shared.lormerel.RemoteStore as RepoClient
import app.packing.ListType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import pm.zappy.shared.lormerel.RemoteStore
import pm.zappy.shared.core.KeyRecord
import pm.zappy.shared.sync.RekeyState

object RekeyManager {

    /**
     * Production entry point: runs runRekey with no sole-editor kinds, so every kind is written in
     * batches of 100, and with a real coroutine delay as the wait between retries.
     */
    @Throws(KeyChangedException::class, Pbkdf2Kdf::class)
    internal suspend fun rekey(
        pds: PdsClient,
        state: RekeyState,
        oldKeys: KeyMaterial,
        newKeys: KeyMaterial,
        toRekey: List<RecordKind>,
        saveState: suspend (RekeyState) -> Unit,
        prepare: suspend () -> Unit,
        isCurrentKey: (KeyMaterial, KeyRecord) -> Boolean,
        onKeySwitched: suspend (KeyMaterial) -> Unit,
        reportWaiting: (RekeyState, Boolean) -> Unit
    ) = runRekey(
        pds, state, oldKeys, newKeys, toRekey, emptySet(), saveState, prepare, isCurrentKey, onKeySwitched,
        reportWaiting, { delay(it) }
    )

    private suspend fun buildChanges(
        toRekey: List<RecordKind>, client: RepoClient, oldKeys: KeyMaterial,
        reportWaiting: (RekeyState, Boolean) -> Unit, state: Ref.ObjectRef<RekeyState>,
        sleep: suspend (Long) -> Unit, clean: Boolean
    ): List<Pair<RecordKind, RekeyChanges>> =
        toRekey.map { kind ->
            val list = retryOnError(reportWaiting, state, sleep) { client.listRecordsWithFallback(kind, oldKeys) }
            // Writes gathered for this kind, plus the rkeys to delete in the clean pass.
            val changes = ArrayList<RecordWrite>()
            val done = ArrayList<String>()
            val ids = list.map { it.rkey }.toSet()
            val exists = HashMap<String, Any?>()
            val oldRaw = HashMap<String, DecodedRecord>()
            // Records with a non-null entry give the data already known for each id, so the next
            // loop can skip identical rewrites.
            list.forEach {
                it.entry?.let { record ->
                    exists[record.id] = record.data
                    oldRaw[it.rkey] = record
                }
            }
            list.forEach {
                if (it.entry == null) {
                    it.normalized?.let { fields ->
                        when (kind) {
                            // State and Identity records are always rewritten, even when the same
                            // id and data already appear.
                            ListType.State, ListType.Identity -> changes += RecordWrite(kind, fields.id, null, fields.data)
                            else ->
                                if (exists[fields.id] != fields.data) {
                                    exists[fields.id] = fields.data
                                    changes += RecordWrite(kind, fields.id, null, fields.data)
                                }
                        }
                    }
                    // Only the clean pass marks records for deletion, and never for State or
                    // Identity, which the rewrite above replaces.
                    if (clean && kind != ListType.State && kind != ListType.Identity) done += it.rkey
                }
            }
            kind to RekeyChanges(changes, done)
        }

    private suspend fun <T> retryOnError(
        reportWaiting: (RekeyState, Boolean) -> Unit,
        state: Ref.ObjectRef<RekeyState>,
        sleep: suspend (Long) -> Unit,
        op: suspend () -> T
    ): T {
        // Waits 15 s, 30 s, 60 s, 120 s, 240 s, then 300 s for every later retry, until op
        // succeeds or throws an error that is not retryable.
        var delayMs = 15_000L
        while (true) {
            try {
                return op()
            } catch (e: Exception) {
                if (!isRetryableError(e)) throw e
                Log.w("Rekey", "Le PDS ne répond pas, nouvel essai", e)
                // Flags waiting as true; the next commitState clears it.
                reportWaiting(state.element, true)
                sleep(delayMs)
                delayMs = (delayMs * 2).coerceAtMost(300_000L)
            }
        }
    }

    /** Persiste le nouvel état, puis signale que l'attente du PDS est terminée. */
    private suspend fun commitState(
        state: Ref.ObjectRef<RekeyState>,
        saveState: suspend (RekeyState) -> Unit,
        reportWaiting: (RekeyState, Boolean) -> Unit,
        newState: RekeyState
    ) {
        state.element = newState
        saveState(newState)
        reportWaiting(newState, false)
    }

    private suspend fun applyGrants(
        state: Ref.ObjectRef<RekeyState>,
        soleEditors: Set<RecordKind>,
        saveState: suspend (RekeyState) -> Unit,
        reportWaiting: (RekeyState, Boolean) -> Unit,
        client: RepoClient,
        sleep: suspend (Long) -> Unit,
        grants: List<Pair<RecordKind, RekeyChanges>>
    ) {
        val totalGrants = grants.sumOf { (_, cs) -> cs.writes.size + cs.deletes.size }
        // Resets progress on every pass, so a resumed phase counts again from zero over the
        // rebuilt list.
        commitState(state, saveState, reportWaiting, state.element.copy(completedCalls = 0, totalCalls = totalGrants))
        var completed = 0
        for ((source, cs) in grants) {
            // Kinds in soleEditors get one record per putRecords call. Other kinds are split into
            // chunks of 100, so 250 writes become calls of 100, 100 and 50.
            val maxChangesSize = if (source in soleEditors) 1 else 100

            for (changes in cs.writes.chunked(maxChangesSize)) {
                retryOnError(reportWaiting, state, sleep) { client.putRecords(changes) }
                // Progress counts records, not calls, so completedCalls ends equal to totalGrants.
                completed += changes.size
                commitState(state, saveState, reportWaiting, state.element.copy(completedCalls = completed))
            }
        }

        // Deletes start only after every kind's writes are done, so old records are removed only
        // once their replacements are stored.
        for ((source, cs) in grants) {
            for (items in cs.deletes.chunked(100)) {
                retryOnError(reportWaiting, state, sleep) { client.deleteRecords(source, items) }
                completed += items.size
                commitState(state, saveState, reportWaiting, state.element.copy(completedCalls = completed))
            }
        }
    }

    @VisibleForTesting
    @Throws(KeyChangedException::class, Pbkdf2Kdf::class)
    internal suspend fun runRekey(
        pds: PdsClient,
        initialState: RekeyState,
        oldKeys: KeyMaterial,
        newKeys: KeyMaterial,
        toRekey: List<RecordKind>,
        soleEditors: Set<RecordKind>,
        saveState: suspend (RekeyState) -> Unit,
        prepare: suspend () -> Unit,
        isCurrentKey: (KeyMaterial, KeyRecord) -> Boolean,
        onKeySwitched: suspend (KeyMaterial) -> Unit,
        reportWaiting: (RekeyState, Boolean) -> Unit,
        sleep: suspend (Long) -> Unit
    ) {
        // The shared ref lets the helpers save progress and report waiting against the latest
        // state instead of the initial copy.
        val state = Ref.ObjectRef<RekeyState>()
        state.element = initialState

        val remote = RemoteStore(pds.repo, newKeys)

        // Fails before any phase runs if the store lacks scope for any requested kind.
        val noScope = toRekey.filter { !remote.hasScope(it) }
        if (noScope.isNotEmpty()) {
            throw Pbkdf2Kdf("No write access to ${noScope.joinToString { it.name }}")
        }
        // --- "prepare" -----------------------------------------------
        if (state.element.phase == "prepare") {
            retryOnError(reportWaiting, state, sleep) { prepare() }
            commitState(state, saveState, reportWaiting, state.element.copy(phase = "copy"))
        }

        // --- "copy" -----------------------------------------------
        // Re-encrypt with the new key the records still readable with the old one.
        if (state.element.phase == "copy") {
            val changes = buildChanges(toRekey, remote, oldKeys, reportWaiting, state, sleep, false)
            applyGrants(state, soleEditors, saveState, reportWaiting, remote, sleep, changes)
            commitState(state, saveState, reportWaiting, state.element.copy(phase = "switch"))
        }
        // --- "switch" -----------------------------------------------
        // Remplace l'ancienne clé par la nouvelle dans l'enregistrement de clé.

        if (state.element.phase == "switch") {
            // Verifies others did not change key in meanwhile
            val current = retryOnError(reportWaiting, state, sleep) { pds.loadKey() }
            // If the stored key already matches the new key, a previous run saved it before its
            // phase commit, so the save is skipped and the run still moves to "clean".
            if (current != null && isCurrentKey(newKeys, current)) {
                // already set
            } else if (current != null && isCurrentKey(oldKeys, current)) {
                retryOnError(reportWaiting, state, sleep) { pds.saveKey(state.element.record) }
            } else {
                // A key that matches neither the old key nor the new key, or no key at all, stops
                // the rekey while the state stays in "switch".
                throw KeyChangedException("The key record changed meanwhile")
            }
            // Runs on both accepted paths, so a resumed run still switches to the new key locally.
            onKeySwitched(newKeys)
            commitState(state, saveState, reportWaiting, state.element.copy(phase = "clean"))
        }

        // --- "clean" -----------------------------------------------
        // Remove old data.
        if (state.element.phase == "clean") {
            // Listing with the old key again finds what still needs rewriting or removal after the
            // switch.
            val changes = buildChanges(toRekey, remote, oldKeys, reportWaiting, state, sleep, true)
            applyGrants(state, soleEditors, saveState, reportWaiting, remote, sleep, changes)
            commitState(state, saveState, reportWaiting, state.element.copy(phase = "done"))
        }
    }
}
