package app.sync

import app.core.KeyMaterial
import app.core.isValid
import app.model.AccentColor
import app.model.OrderContext
import app.oauth.IdentityResolver
import app.oauth.PdsClient
import app.state.MutableState2
import app.store.KeyStore
import app.store.ListRepository
import app.sync2.ListSynchronizer
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import pm.zappy.list.core.Item
import pm.zappy.list.core.Keyring
import pm.zappy.list.core.ListRec
import pm.zappy.list.core.OrderStats
import pm.zappy.list.core.Run
import pm.zappy.list.core.SharedState
import pm.zappy.shared.lormerel.Profile

// Declared elsewhere in this class:
//   suspend fun <T> withIoContext(block: () -> T): T
//   val accent: String
//   val itemsByName: Map<String, List<Item>>
//   val records: List<ListRec>
//   val isSyncing: Boolean
//   val orderStats: Map<String, OrderStats>
//   val table: Map<String, *>
//   val profiles: Map<String, Profile>
class AccountSession(
    private val keyStore: KeyStore,
    private val repository: ListRepository?,
    private val scope: CoroutineScope,
    private val synchronizer: ListSynchronizer,
) {
    private lateinit var refreshJob: Job
    private var pdsClient: PdsClient? = null
    private var keyMaterial: KeyMaterial? = null
    private var lastSyncTime2 = 0L
    private var syncJob: Job? = null
    // Loaded on first use, then kept for the rest of the session
    private var pendingItems: List<Item>? = null
    private val loadingState = MutableState2<Boolean>(true)
    private val errorState = MutableState2<Boolean>(false)
    private val busyFlag = MutableState2<Boolean>(false)
    private val connectionState2 = MutableState2<String?>(null)
    private val dirtyFlow = MutableState2<Boolean>(false)
    private val linkState = MutableState2<List<ListRec>>(emptyList())
    private val itemState = MutableState2<List<Item>>(emptyList())
    private val dialogFlow = MutableState2<Map<String, OrderStats>>(emptyMap())
    private val joinedUrisState = MutableState2<List<String>>(emptyList())
    private val cartFlow = MutableState2<Map<String, Any?>>(emptyMap())
    private val headerFlow = MutableState2<Boolean>(false)
    // Accent color, always stored lowercase
    private val accentColor = MutableState2<String?>(null)
    private val authState = MutableState2<Boolean>(false)
    private val conflictInfo = MutableState2<ConflictInfo?>(null)
    private val errorState2 = MutableState2<String?>(null)
    // Keyrings keyed by list id
    private val inviteState = MutableState2<Map<String, Keyring>>(emptyMap())
    private val profilesByDid = MutableState2<Map<String, Profile>>(emptyMap())
    private val pendingState = MutableState2<PendingEdit?>(null)
    private val settingsFlow = MutableState2<AppSettings?>(null)
    // DIDs whose profiles were already requested
    private val seenIds = HashSet<String>()

    // Splits a list into its included (ordered) and checked lines.
    fun buildSummary(list: ListRec): Pair<List<OrderLine>, List<OrderLine>> {
        val items = itemsByName[list.id] ?: emptyList()
        val stats = orderStats[list.id]
        val table = table
        val lines = items.map { OrderLine.from(it, table) }
        var included = lines.filter { !it.item.checked }
            .sortedWith(compareBy<OrderLine>({ it.name.lowercase() }, { it.name }))
        val checkedLines = lines.filter { it.item.checked }
            .sortedWith(compareBy<OrderLine> { it.name.lowercase() })
        if (list.isRecurring) {
            val key: (OrderLine) -> String = { it.name.lowercase() }
            val runs = stats?.runs.orEmpty()
            val keys = included.map(key)
            // before[a][b]: how often a was picked before b, older runs weighing 0.85 less each
            val before = HashMap<String, HashMap<String, Double>>()
            runs.sortedWith(compareByDescending<Run> { it.finishedAt }).forEachIndexed { age, run ->
                val weight = 0.85.pow(age)
                for (i in run.names.indices) {
                    val after = before.getOrPut(run.names[i]) { HashMap() }
                    // Counts every later name in the same run, not only the next one: in run [a,
                    // b, c], a gains weight over both b and c.
                    for (j in i + 1 until run.names.size) {
                        after[run.names[j]] = (after[run.names[j]] ?: 0.0) + weight
                    }
                }
            }
            val allRunNames = runs.flatMap { it.names }.toSet()
            val distinctKeys = keys.distinct()
            // Share of pairwise history in which each name came first
            val precedence = HashMap<String, Double>()
            for (a in distinctKeys) {
                var score = 0.0
                for (b in distinctKeys) {
                    if (a != b) {
                        val ab = before[a]?.get(b) ?: 0.0
                        val ba = before[b]?.get(a) ?: 0.0
                        val total = ab + ba
                        // Pairs never seen together add nothing. With ab = 1.85 and ba = 0.85, a's
                        // score grows by about 0.685.
                        if (total > 0.0) {
                            score += ab / total
                        }
                    }
                }
                precedence[a] = score
            }
            // Position is each name's place in the alphabetical list, handed to the comparator
            // together with the scores.
            val position = distinctKeys.withIndex().associateBy({ it.value }, { it.index })
            val context = OrderContext(allRunNames, precedence, position)
            val rank = distinctKeys.sortedWith { x, y -> context.compare(x, y) }
                .withIndex()
                .associateBy({ it.value }, { it.index })
            // Sorting is stable on the original index, so lines with equal rank, including names
            // differing only in case, keep their alphabetical order.
            included = included.withIndex()
                .sortedWith(compareBy<IndexedValue<OrderLine>>({ rank[key(it.value)] }, { it.index }))
                .map { it.value }
        }
        return included to checkedLines
    }

    suspend fun loadLists(): List<Item> {
        // An empty result is cached as well, so a missing repository or empty store is never
        // reloaded.
        pendingItems?.let { return it }
        val loaded = withIoContext { repository?.getPlainItems().orEmpty() }
        pendingItems = loaded
        return loaded
    }

    // Reloads the stored lists, items, stats, shared state and keyrings into the UI state.
    suspend fun refresh() {
        val manualLinks = withIoContext { repository?.getAllLinks() ?: emptyList() }
        val manualExclusions = withIoContext { repository?.getAllExclusions() ?: emptyList() }
        val storedRuns = withIoContext { repository?.getAllRuns() ?: emptyMap() }
        val sharedSync: SharedState? = withIoContext { keyStore.loadShared() }
        linkState.value = manualLinks
        itemState.value = manualExclusions
        dialogFlow.value = storedRuns
        joinedUrisState.value = sharedSync?.lists.orEmpty()
        cartFlow.value = sharedSync?.packs.orEmpty()
        val keyringsData = withIoContext { repository?.getAllKeyrings().orEmpty() }
        inviteState.value = keyringsData.associateBy { it.listId }
        // Runs in the background; refresh returns without waiting for profiles.
        scope.launch { fetchProfiles(emptyList()) }
        val sharedAccent = sharedSync?.accent
        // A missing or invalid shared accent leaves the current accent unchanged.
        if (sharedAccent != null && AccentColor.isValid(sharedAccent)) {
            // Only writes and saves when the lowercased value differs, so an unchanged accent
            // costs no store write.
            if (sharedAccent.lowercase() != accent) {
                accentColor.value = sharedAccent.lowercase()
                withIoContext { keyStore.saveAccent(accentColor.value) }
            }
        }
    }

    // Resolves profiles for every DID seen in shared lists, invites and item authors.
    suspend fun fetchProfiles(initialDids: List<String>) {
        // Profiles persisted earlier; seed them if none are in memory yet.
        if (profiles.isEmpty()) {
            withIoContext { keyStore.loadProfiles() }?.let { profilesByDid.value = it }
        }
        val dids = HashSet<String>(initialDids)
        for (rec in records) {
            for (member in rec.shared?.members.orEmpty()) {
                dids.add(member.did)
            }
        }
        for (keyring in inviteState.value.values) {
            for (invite in keyring.invites.orEmpty()) {
                dids.add(invite.did)
            }
        }
        // Only authors and checkers of items in shared lists need profiles.
        val sharedListIds = records.filter { it.shared != null }.map { it.id }.toSet()
        for (item in itemState.value) {
            if (item.list in sharedListIds) {
                item.addedBy?.let { dids.add(it) }
                item.checkedBy?.let { dids.add(it) }
            }
        }
        val toFetch = dids.filter { it !in seenIds }
        // Returning here, before marking the DIDs as seen, lets a later call retry them once
        // syncing is on.
        if (toFetch.isEmpty() || !isSyncing) return
        // Marked before fetching, so a DID whose lookup returns null is not asked for again in
        // this session.
        seenIds.addAll(toFetch)
        val found =
            toFetch.mapNotNull { did ->
                IdentityResolver.fetchProfile(did)?.let { did to it }
            }
        // Nothing to merge or save when every lookup failed.
        if (found.isEmpty()) return
        // Fetched profiles replace existing entries for the same DID.
        profilesByDid.value = profiles + found
        withIoContext { keyStore.saveProfiles(profilesByDid.value) }
    }
}
