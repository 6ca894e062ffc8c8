package app.sync

import app.packing.Quantity
import pm.zappy.list.core.Item
import pm.zappy.list.core.ListRec
import pm.zappy.list.core.OrderStats
import pm.zappy.list.core.Settings
import pm.zappy.list.core.ShareInfo
import pm.zappy.list.core.SharedState

// The data classes' own copy(...) with named arguments, for the Kotlin callers (the classes are kept
// in their decompiled form, which has only the static masked copies).

fun Item.copy(
    text: String = this.text, checked: Boolean = this.checked, checkedAt: Long? = this.checkedAt,
    pos: Double = this.pos, addedAt: Long = this.addedAt, updatedAt: Long = this.updatedAt,
    addedBy: String? = this.addedBy, checkedBy: String? = this.checkedBy,
): Item = Item(id, list, text, checked, checkedAt, pos, addedAt, updatedAt, addedBy, checkedBy)

fun ListRec.copy(
    name: String = this.name, kind: String = this.kind, updatedAt: Long = this.updatedAt,
    shared: ShareInfo? = this.shared,
): ListRec = ListRec(id, name, kind, createdAt, updatedAt, shared)

fun OrderStats.copy(
    runs: List<*> = this.runs, products: Map<*, *> = this.products, hidden: Map<*, *> = this.hidden,
    updatedAt: Long = this.updatedAt,
): OrderStats = OrderStats(runs, products, hidden, updatedAt)

fun Settings.copy(
    language: String = this.language, theme: String = this.theme, accentIcon: Boolean = this.accentIcon,
): Settings = Settings(language, theme, accentIcon)

fun SharedState.copy(
    accent: String? = this.accent, lists: List<*>? = this.lists, packs: Map<*, *>? = this.packs,
    updatedAt: Long = this.updatedAt,
): SharedState = SharedState(accent, lists, packs, updatedAt)

/** The quantity with the data class's defaults: no unit, no word. */
fun Quantity(amount: Double, unit: String? = null, word: String? = null): Quantity = Quantity(amount, unit, word)
