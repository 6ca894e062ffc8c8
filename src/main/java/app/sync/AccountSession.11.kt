package app.sync

import android.util.Log
import app.packing.ProductMatcher
import app.packing.Suggestion
import app.store.DatabaseOpener
import app.store.ListDatabase
import app.sync2.ListSynchronizer
import app.text.StringResources
import app.image.compose.ListLambdas
import app.core.KeyMaterial
import java.util.concurrent.CancellationException
import kotlin.math.max
import kotlin.math.pow
import pm.zappy.list.core.ListRec
import pm.zappy.list.core.OrderStats
import pm.zappy.list.core.Run
import pm.zappy.shared.lormerel.LormerelClient
import pm.zappy.shared.lormerel.RemoteStore
import queue.AppScope

class AccountSession(
    /** Couche de persistance. */
    val repository: ListDatabase,
    private val databaseOpener: DatabaseOpener,
    private val appScope: AppScope,
    private val lormerelClient: LormerelClient,
    private val synchronizer: ListSynchronizer,
    private val loadingState: MutableState2,
    private val errorState: MutableState2,
    private val conflictInfo: MutableState2,
    private val accountState: MutableState2,
    private val dialogFlow: MutableState2,
    private val itemsByIdFlow: ListFlow,
    private val cartFlow: MutableState2,
    private val lastRunFlow: ListFlow,
    private val shareInfoState: MutableState2,
    private val optionsState: MutableState2,
    private val reconcileBlocked: MutableState2,
    private val flagsState: MutableState2,
    private val orderStatsState: MutableState2,
    private val dispatcher: Dispatcher,
) {
    lateinit var stateHolder: StateHolder

    lateinit var syncJob: StateHolder

    lateinit var account: KeyMaterial

    var lastSyncAt: Long = 0L

    private var session: RemoteStore? = null

    lateinit var cacheStore: StateHolder

    lateinit var dialogState: ListLambdas

    /** Rejoue la session en attente auprès du synchroniseur, puis rafraîchit l'état. */
    suspend fun reconcile() {
        val sess = session ?: return
        // Returns without touching the busy flag when blocked, not syncing, or no session is
        // pending.
        if (reconcileBlocked.value || !isSyncing()) return
        setBusy(true)
        try {
            synchronizer.syncOnce(resetCursor = true, sendCheckpoint = true, session = sess)
            // Cleared only after syncOnce succeeds, so a failed attempt keeps the session for a
            // later retry.
            session = null
            synchronizer.session = sess
            withIoContext({
                val allLists = lastRunFlow.value
                allLists.forEach { rec ->
                    rec.takeIf { !it.encrypted }?.let { repository.saveList(it) }
                }

                // Sorted by id so items are written in a stable order.
                val allItems = itemsByIdFlow.value.sortedBy { it.id }
                allItems.forEach { shoppingList ->
                    repository.saveItems(shoppingList.id, shoppingList.items)
                }
            })
            // Set only after the local writes completed.
            lastSyncAt = System.currentTimeMillis()
            refresh()
            synchronizer.syncLocked()
            setStatusText(null)
            addMessage(StringResources.text("toast.reconciled"))
        } catch (ce: CancellationException) {
            // Rethrown so cancellation propagates instead of being reported as a sync failure.
            throw ce
        } catch (e: Exception) {
            Log.w("App", "Réconciliation à poursuivre", e)
            setStatusText(
                StringResources.text("app.syncFailed", "error" to ErrorText.messageOf(e)),
            )
        } finally {
            // Runs on every path, including cancellation, so the busy state never sticks.
            setBusy(false)
        }
    }

    fun suggest(
        rec: ListRec,
        query: String,
        limit: Int,
    ): List<Suggestion> {
        val stats = orderStats()[rec.id] ?: return emptyList()
        if (!rec.isRecurring) return emptyList()

        // produits déjà présents à ne pas suggérer
        val present =
            (getItemsByName()[rec.id] ?: emptyList())
                .filter { query.isEmpty() || !it.checked }
                .map {
                    ProductMatcher.parse(it.text, shareInfos()).baseName
                }
                .toSet()
        val now = System.currentTimeMillis()
        val q = ProductMatcher.normalized(query).trim().toString()
        val separators = Regex("[\\s'-]+")
        return stats.products.entries
            .asSequence()
            .filter { (key, p) ->
                key !in present &&
                    (stats.hidden[key] ?: -1L) < p.lastSeen &&
                    (
                        q.isEmpty() ||
                            ProductMatcher.normalized(p.name).split(separators).any { it.startsWith(q) } ||
                            key.startsWith(q)
                    )
            }
            .map { (key, p) ->
                // 86 400 000 ms = un jour
                val days = max(0.0, (now - p.lastSeen).toDouble()) / 86_400_000.0
                // Example: count 4 seen 30 days ago scores 2, and 1 at 60 days.
                Triple(
                    key,
                    p,
                    // score = fréquence * décroissance sur demi-vie de ~30 jours
                    p.count * 0.5.pow(days / 30.0),
                )
            }
            .sortedByDescending { it.third }
            .take(limit)
            .map { Suggestion(it.first, it.second.name) }
            .toList()
    }

    /** Enregistre les articles cochés d'une liste comme une course, puis les retire de la liste. */
    suspend fun recordShopping(rec: ListRec) {
        // Sorted by order, so the run lists products in list order; distinct keeps the first
        // occurrence.
        val checked = getItemsByName()[rec.id].orEmpty().filter { it.checked }.sortedBy { it.order }
        if (checked.isEmpty()) return
        val now = System.currentTimeMillis()
        val stats = orderStats()[rec.id] ?: OrderStats()
        // clés normalisées distinctes des produits cochés
        val parsedRun =
            checked
                .map {
                    ProductMatcher.parse(it.text, shareInfos()).baseName
                }
                .filter(String::isNotEmpty)
                .distinct()
        val updated =
            if (parsedRun.isEmpty()) {
                // With no parsable names the stats are saved unchanged, but checked items are
                // still removed.
                stats
            } else {
                stats.copy(
                    runs = (listOf(Run(now, parsedRun)) + stats.runs).sortedByDescending { it.at }.take(40),
                    updatedAt = now,
                )
            }
        saveOrderStats(rec.id, updated)
        // nettoyer les articles cochés
        applyItemChanges(emptyList(), checked.map { it.id })
        addMessage(
            StringResources.text("app.shoppingDone", "n" to checked.size),
        )
    }
}
