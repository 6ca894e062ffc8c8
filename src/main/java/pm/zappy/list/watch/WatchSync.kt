/*
 * Connects the account's shopping lists to a paired watch. Incoming packets go through
 * handleMessage: commands are checked against the watch's advertised protocol range, decoded, and
 * applied to items or lists through the session, while resync requests trigger a fresh
 * publication. collectState turns the session's records into a sorted summary plus per-list
 * snapshots. pushLists writes them to data paths and uses publishedPaths to delete any list path
 * published last time but absent now.
 */
package pm.zappy.list.watch

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import format.formatQuantity
import kotlin.math.min
import packs.Packet
import pm.zappy.list.core.ListRec
import protocol.watchProtocolVersions
import app.sync.AccountSession
import app.sync.AuthState
import app.sync.OrderLine
import app.protocol.Compatible
import app.protocol.EnvelopeCodec
import app.protocol.Incompatible
import wear.LocalOutdated
import wear.MessageKind
import wear.NotDecoded
import wear.PeerOutdated
import app.protocol.Stamped
import app.protocol.WearDataRepository

class WatchSync(@JvmField val context: android.content.Context, @JvmField val app: AccountSession) {
    @JvmField val sender = WearDataRepository(context, watchProtocolVersions)
    @JvmField val repository = app.scope
    @JvmField val statusState = mutableStateOf<String?>(null)
    @JvmField val pendingCount = mutableIntStateOf(0)
    /**
     * Paths written by the previous pushLists call; it starts empty, so the first push removes
     * nothing.
     */
    var publishedPaths = emptySet<String>()

    suspend fun handleMessage(message: Packet) {
        // When the session is still loading, restoration is attempted first, before any command
        // reads list data.
        if (app.session() == AuthState.Loading) app.restoreSession()
        when (message.kind) {
            MessageKind.Ignored -> return
            MessageKind.Command -> {
                val mine = watchProtocolVersions
                val serializer = WatchCommand.serializer()
                val envelope = EnvelopeCodec.parse(message.payload)
                var result: Any = NotDecoded
                if (envelope != null) {
                    val theirs = envelope.versions
                    // Each side must still support the other's protocol version
                    val negotiation = if (theirs.current < mine.oldest) {
                        PeerOutdated
                    } else if (mine.current < theirs.oldest) {
                        LocalOutdated
                    } else {
                        Compatible(min(mine.current, theirs.current))
                    }
                    if (negotiation is Compatible) {
                        try {
                            result = Stamped(EnvelopeCodec.parser.decodeFromJsonElement(serializer, envelope.body), envelope.timestamp, negotiation.version)
                        } catch (e: Exception) {
                            // An undecodable payload is ignored
                        }
                    } else {
                        result = Incompatible(negotiation)
                    }
                }
                // Only a decoded, compatible envelope reaches applyCommand; NotDecoded and
                // Incompatible results fall through without any action.
                val stamped = result as? Stamped
                if (stamped != null) {
                    // A null decoded value ends handling without applying anything.
                    val command = stamped.value as WatchCommand? ?: return
                    applyCommand(command)
                }
                // Command handling always returns here, so only Resync reaches the republish
                // below.
                return
            }

            MessageKind.Resync -> {
                sender.refreshConnection()
            }
        }

        pushLists(collectState())
        sender.republishAll(true)
    }

    suspend fun pushLists(state: Pair<ListsState, List<ShopState>>) {
        sender.publishSerializable("lists", ListsState.serializer(), state.first)
        val current = mutableSetOf<String>()
        state.second.forEach { list ->
            val path = "list/${list.id}"
            sender.publishSerializable(path, ShopState.serializer(), list)
            current.add(path)
        }
        (publishedPaths - current).forEach { path -> sender.removeItem(path) }
        publishedPaths = current
    }

    suspend fun applyCommand(command: WatchCommand) {
        // Commands naming an unknown list are ignored.
        val rec = app.itemsById[command.list] ?: return
        when (command.action) {
            "check" -> {
                val item =
                    app.itemState.value.firstOrNull { current -> current.id == command.item && current.list == rec.id }
                        ?: return
                // A missing on flag counts as checking the item; only an explicit false unchecks
                // it.
                val next = command.on != false
                // Saves only when the state changes, so a repeated command is a no-op.
                if (item.checked != next) app.saveItem(item, next)
            }

            "finish" -> app.recordShopping(rec)
        }
    }

    /**
     * Keeps the first 150 open lines and the last 150 done lines; the final field is the number of
     * recorded runs for the list, or 0 when there are none.
     */
    fun toShopState(list: ListRec): ShopState {
        val (open, done) = app.buildSummary(list)
        val recurring = list.isRecurring()
        return ShopState(
            list.id,
            list.name,
            recurring,
            open.take(150).map { toWatchLine(list, this, it) },
            done.takeLast(150).map { toWatchLine(list, this, it) },
            app.orderStats[list.id]?.runs?.size ?: 0
        )
    }

    fun collectState(): Pair<ListsState, List<ShopState>> {
        // Position of each entry in the stored ordering, the first sort key (the lists' order on the phone)
        val names = app.joinedUrisState.value.withIndex().associate { it.value to it.index }
        val lists = app.records
            .sortedWith(compareBy<ListRec>({ names[it.id] }, { it.name }, { it.id }))
        val hydrated = lists.map(::toShopState)
        // Counts come from the capped snapshots, so a list's total is at most 300.
        return ListsState(app.listName, hydrated.map { l -> ListSummary(l.id, l.name, l.recurring, l.open.size, l.open.size + l.done.size) }) to hydrated
    }

    companion object {
        @JvmStatic
        fun toWatchLine(rec: ListRec, sync: WatchSync, item: OrderLine): WatchLine {
            return WatchLine(
                item.item.id,
                if (rec.isRecurring() && item.name.isNotEmpty()) item.name else item.item.text,
                if (rec.isRecurring()) formatQuantity(
                    item.key,
                    item.qty,
                    sync.app.shareInfos()
                ) else "", item.item.checked
            )
        }
    }
}
