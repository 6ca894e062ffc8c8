package app.sync

import app.core.Localizer
import app.core.appJson
import app.text.Strings
import app.packing.Quantity
import app.packing.RandomIds
import app.packing.RecordKind
import app.packing.Sum
import app.packing.findProduct
import app.packing.formatQuantity
import app.packing.isWhole
import app.packing.parseQuantity
import app.packing.roundQuantity
import app.packing.volumeUnits
import app.packing.weightUnits
import app.rekey2.RecordRef
import kotlinx.coroutines.launch
import pm.zappy.list.core.Item
import pm.zappy.list.core.ListRec
import pm.zappy.list.core.OrderStats
import pm.zappy.list.core.ProductStat
import pm.zappy.list.core.SharedState

class AccountSession {

    // ─── Public entry points ────────────────────────────────────────────────

    /** Add a line typed by the user. On a recurring list the product's order statistics
     *  are updated first, and an unchecked line with the same product key absorbs the new
     *  entry: quantities are summed when both units belong to the same unit table, share
     *  the same unit, or one side is a "pack" of a product with a known pack size. If no
     *  quantity was given on either side, the user is told the item is already there.
     *  Otherwise a new line is appended at the end of the list. */
    suspend fun addMember(list: ListRec, text: String): Item? {
        // Runs of whitespace collapse to one space. Blank input adds nothing and returns null.
        val clean = whitespace.replace(text, " ").trim()
        if (clean.isEmpty()) return null
        val now = System.currentTimeMillis()
        val lineItems = itemsByList()[list.id].orEmpty()
        if (list.isRecurring) {
            val qty = parseQuantity(clean, shareInfos())
            val listId = list.id
            val stats = orderStats()[listId] ?: OrderStats()
            var st = stats
            if (qty.key.isNotEmpty()) {
                val ps = st.products[qty.key]
                st = st.copy(
                    products = st.products + (qty.key to ProductStat((ps?.count ?: 0) + 1, now, qty.name)),
                    updatedAt = now
                )
            }
            // Stats are saved even when the key is empty, in which case they are unchanged.
            saveOrderStats(listId, st)
            val target = lineItems
                .map { LineFactory.fromItem(it, shareInfos()) }
                .find { !it.item.checked && it.key == qty.key }
            if (target != null) {
                val table = shareInfos()
                val existing = target.qty
                val added = qty.quantity
                val merged: Sum? = if (existing != null || added != null) {
                    // A missing quantity counts as one of the other side.
                    val left = existing ?: Quantity(1.0)
                    val right = added ?: Quantity(1.0)
                    run merge@{
                        for (units in listOf(weightUnits, volumeUnits)) {
                            val leftFactor = left.unit?.let { units[it] }
                            val rightFactor = right.unit?.let { units[it] }
                            if (leftFactor != null && rightFactor != null) {
                                // total is expressed in the table's factor scale. For example,
                                // with factors 1000 and 1, amounts of 0.5 and 750 in those units
                                // give a total of 1250.
                                val total = rightFactor * right.amount + leftFactor * left.amount
                                val sorted = units.entries.sortedWith(compareByDescending { it.value })
                                // Largest unit in which the total has at most two decimals,
                                // else the last unit of the table.
                                var result: Quantity? = null
                                for ((unit, factor) in sorted) {
                                    // Skips units larger than the total, so a chosen count is at
                                    // least one. The negated form also skips a NaN total.
                                    if (!(total >= factor)) continue
                                    val count = total / factor
                                    // 100 × count being whole means the count has at most two
                                    // decimals. For example, 1250 / 1000 = 1.25 is accepted in the
                                    // larger unit.
                                    if (isWhole(roundQuantity(100 * count))) {
                                        result = Quantity(roundQuantity(count), unit)
                                        break
                                    }
                                }
                                if (result == null) {
                                    // The list is sorted by descending factor, so the last entry
                                    // is the smallest unit.
                                    val last = sorted.last()
                                    result = Quantity(roundQuantity(total / last.value), last.key)
                                }
                                return@merge Sum(result)
                            }
                        }
                        // Reached only when no unit table holds both units. Both units may be
                        // null. The existing line's label wins over the new one.
                        if (left.unit == right.unit) {
                            if (left.unit == null) {
                                return@merge Sum(Quantity(roundQuantity(left.amount + right.amount)))
                            }
                            return@merge Sum(
                                Quantity(
                                    roundQuantity(left.amount + right.amount),
                                    left.unit,
                                    left.unitLabel ?: right.unitLabel
                                )
                            )
                        }
                        val product = findProduct(qty.key, table)
                        if (product != null) {
                            val packs = product.packSizes
                            // Only one side may be "pack" and the other must have no unit. The
                            // first pack size converts packs to pieces. For example, 2 packs of 6
                            // plus 3 gives 15 with no unit, and the amount is not rounded.
                            if (packs.isNotEmpty() && (left.unit == "pack" && right.unit == null
                                        || left.unit == null && right.unit == "pack")) {
                                val leftAmount = if (left.unit != null) left.amount * packs[0].toDouble() else left.amount
                                val rightAmount = if (right.unit != null) right.amount * packs[0].toDouble() else right.amount
                                return@merge Sum(Quantity(rightAmount + leftAmount))
                            }
                        }
                        // Units that no rule can combine yield null, so the entry is appended as a
                        // new line instead.
                        null
                    }
                } else {
                    // Neither side has a quantity. The check below then reports the item as
                    // already there and leaves it unchanged.
                    Sum(null)
                }
                if (merged != null) {
                    if (existing == null && added == null) {
                        msg(Strings.format("app.alreadyThere", "name" to target.name))
                        return target.item
                    }
                    val c = formatQuantity(merged.value, target.name, Localizer.currentLanguage().code)
                    val joined = target.item.copy(text = c, updatedAt = now)
                    applyChanges(listOf(joined), emptyList())
                    msg(Strings.format("app.added", "line" to joined.text))
                    return joined
                }
            }
        }
        // The new line goes one position after the current maximum, or at 0.0 on an empty list.
        val pos = if (lineItems.isEmpty()) 0.0 else lineItems.maxOf { it.pos } + 1
        val item = Item(
            id = RandomIds.generateRandomId(), list = list.id, text = clean,
            checked = false, checkedAt = null,
            pos = pos, addedAt = now, updatedAt = now,
            addedBy = if (!isReady2()) status() else null,
            checkedBy = null,
        )
        applyChanges(listOf(item), emptyList())
        return item
    }

    /** Remove [userId] from the shared [list], reload and tell the user. */
    suspend fun removeMember(list: ListRec, userId: String) {
        // If listSync is null, nothing is removed, but the reload and the message still happen.
        listSync?.removeMember(list.id, userId)
        refresh(true)
        // Member loading is launched, not awaited, so the message appears before it finishes.
        scope.launch { loadMembers() }
        msg(Strings.format("share.removedMember", "name" to displayName(userId)))
    }

    /** Stop the stream, push the pending records, sync once more and drop the key record. */
    suspend fun pushChanges() {
        // Without an open stream, nothing is pushed or synced.
        val stream = streamClient ?: return
        stream.close()
        val pending = withIoContext { pendingRecords() }
        repository2.push(pending, PUSH_TIMEOUT_MS)
        listSync?.syncCollections()
        hasUndo = false
        setKeyRecord(null)
    }

    /** Bring the account connection up if it isn't yet, and run a sync pass. */
    suspend fun ensureReady() {
        // Only the Loading state triggers a restore. Any other state that isn't Ready returns
        // without syncing.
        if (check() == AuthState.Loading) restoreSession()
        if (check() != AuthState.Ready) return
        runSync(force = true)
    }

    /** Reload the local state; with [sync], a sync pass is started afterwards. */
    suspend fun refresh(sync: Boolean) {
        reload()
        if (sync) {
            // Launched, not awaited, so refresh returns before the sync pass ends.
            scope.launch { runSync(force = false) }
        }
    }

    /** Apply [mutate] to the shared state, publish its list order and push it as the
     *  "self" state record. */
    suspend fun transform(mutate: (SharedState) -> SharedState) {
        val state = withIoContext { updateSharedState(mutate) }
        val order = state.listOrder
        // A null order leaves the published list order as it was.
        if (order != null) {
            listOrderState.value = order
        }
        // The whole state is sent as one "put" record under the key "self".
        val records = listOf(
            RecordRef(RecordKind.State, "self", "put", appJson.encodeToString(SharedState.serializer(), state))
        )
        repository2.push(records, PUSH_TIMEOUT_MS)
    }

    private companion object {
        /** Timeout in milliseconds for pushing records to the PDS. */
        const val PUSH_TIMEOUT_MS = 1_500L
    }
}
