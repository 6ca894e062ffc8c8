/*
 * Packs eight small suspending tasks into one no-argument suspend lambda. receiver and argument
 * hold the objects a task needs, and kind chooses the body. invoke builds a fresh copy of the same
 * kind, casting receiver and argument to that kind's types, and runs it. invokeSuspend starts the
 * single suspending call at label 0; when resumed, it rethrows any failure and finishes. The
 * bodies read rekey state, run a request, select an item, check for updates, save entries, replace
 * the item list, store a key record and handle key entries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.rekey

import A1.k_2
import androidx.compose.material3.internal.a_2
import items.Item
import keys.KeyEntry
import keys.KeyEntryHandler
import keys.KeyRecordStore
import keys.KeyRecordStoreImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import pm.zappy.shared.app.AppUpdater
import pm.zappy.shared.core.KeyRecord
import pm.zappy.shared.sync.RekeyState
import settings.ListStateUpdate
import settings.SettingsModel
import settings.UpdateChecker
import text.StringResources
import work.Request
import work.Runner

// kind selects which task body runs
class SettingsUpdateTask(
    val receiver: Any?,
    val argument: Any?,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(1, completion), Function1<Continuation<Unit>, Any?> {
    /**
     * 0 before the body starts and 1 after its suspending call; kind 7 uses 2 for its second call.
     * Any other value makes a resume throw IllegalStateException.
     */
    var label: Int = 0

    override fun invoke(p1: Continuation<Unit>): Any? {
        val completion = p1 as Continuation<Any?>
        // A failed cast throws ClassCastException before any body runs. Any kind outside 0 to 6
        // falls to the else branch and runs as kind 7, here and in invokeSuspend alike.
        return when (kind) {
            0 -> SettingsUpdateTask(receiver as RekeyState2, argument as k_2, completion, 0).invokeSuspend(Result.success(Unit))
            1 -> SettingsUpdateTask(receiver as Runner, argument as Request, completion, 1).invokeSuspend(Result.success(Unit))
            2 -> SettingsUpdateTask(receiver as SettingsModel, argument as Item, completion, 2).invokeSuspend(Result.success(Unit))
            3 -> SettingsUpdateTask(receiver as UpdateChecker, argument as SettingsModel, completion, 3).invokeSuspend(Result.success(Unit))
            4 -> {
                val argument = this.argument as LinkedHashMap<*, *>
                SettingsUpdateTask(receiver as SettingsModel, argument, completion, 4).invokeSuspend(Result.success(Unit))
            }
            5 -> SettingsUpdateTask(receiver as SettingsModel, argument as List<*>, completion, 5).invokeSuspend(Result.success(Unit))
            6 -> SettingsUpdateTask(receiver as KeyRecordStore, argument as Ref.ObjectRef<*>, completion, 6).invokeSuspend(Result.success(Unit))
            else -> SettingsUpdateTask(receiver as List<*>, argument as KeyEntryHandler, completion, 7).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
        when (kind) {
            0 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val state = receiver as RekeyState2
                    // StateSupplier with 0 and a ReadRekeyState sharing the same state both go to
                    // a_2.a. The ReadRekeyState's null completion makes it a template whose invoke
                    // creates copies with real completions.
                    val input = StateSupplier(state, 0)
                    val block = ReadRekeyState(argument as k_2, state, null)
                    this.label = 1
                    if (a_2.a(input, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1 -> {
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    value = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    this.label = 1
                    // Only this kind returns a value: whatever run gives back, directly or as the
                    // resumed result, becomes the task's result.
                    value = (receiver as Runner).run(argument as Request, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                return value
            }
            2 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val id = (argument as Item).id
                    this.label = 1
                    // The continuation is passed as the first argument here, ahead of the item id
                    // and the flag true.
                    if ((receiver as SettingsModel).selectItem(this, id, true) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            3 -> {
                val model = argument as SettingsModel
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    // At label 0, a failed start result is rethrown outside the try and is not
                    // reported to the model. At label 1, the result is read inside the try.
                    result.getOrThrow()
                }
                try {
                    val update: Any?
                    if (label != 0) {
                        // A failure of checkForUpdate arrives here on resume and is caught below
                        // like a direct throw.
                        update = result.getOrThrow()
                    } else {
                        val updater: AppUpdater = receiver as UpdateChecker
                        this.label = 1
                        update = updater.checkForUpdate(true, this)
                        if (update === suspended) {
                            return suspended
                        }
                    }
                    // No update returned means the installed version is current
                    if (update == null) {
                        // Only a null result shows a message; a non-null update shows nothing
                        // here.
                        model.showMessage(StringResources.format("settings.upToDate", Pair("version", "0.2.10")))
                    }
                } catch (e: Exception) {
                    val message = e.message
                    // A null exception message is still passed as the error value, and only this
                    // failure message gets the true flag.
                    model.showMessage(StringResources.format("settings.checkFailed", Pair("error", message)), true)
                }
                return Unit
            }
            4 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    this.label = 1
                    val entries = argument as LinkedHashMap<*, *>
                    if ((receiver as SettingsModel).saveAll(entries, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            5 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    this.label = 1
                    val model = receiver as SettingsModel
                    val list = argument as List<*>
                    // items is set before update runs, so it already holds the new list while
                    // update is suspended. The ListStateUpdate gets 0 and the same list.
                    model.items.setValue(list)
                    if (model.update(ListStateUpdate(0, list), this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            6 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The ref is read when the body runs, not when the task is built, so a later
                    // assignment to it is seen. Its element must be a RekeyState and the store a
                    // KeyRecordStoreImpl, or a ClassCastException is thrown.
                    val record: KeyRecord = ((argument as Ref.ObjectRef<*>).element as RekeyState).keyRecord
                    this.label = 1
                    if ((receiver as KeyRecordStore as KeyRecordStoreImpl).put(record, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val entries = receiver as List<*>
                    val size = entries.size
                    val handler = argument as KeyEntryHandler
                    // A single entry goes through the single-entry call
                    if (size == 1) {
                        val entry = entries[0] as KeyEntry
                        this.label = 1
                        if (handler.handle(entry, this) === suspended) {
                            return suspended
                        }
                    } else {
                        // Label 2 marks the handleAll path; both labels resume the same way.
                        this.label = 2
                        if (handler.handleAll(entries, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
        }
    }
}
