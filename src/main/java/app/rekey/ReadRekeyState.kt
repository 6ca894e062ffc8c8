/*
 * Runs one suspending step as a two-argument suspend lambda. invoke copies this lambda with the
 * given SyncSession stored in keyState. The copy calls kdf.e with the session's rekeyer and that
 * SyncSession. SettingsUpdateTask kind 0 builds it and passes it to a_2.a.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.rekey

import A1.k_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class ReadRekeyState(
    val kdf: k_2,
    val session: RekeyState2,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<SyncSession, Continuation<Unit>, Any?> {
    var label: Int = 0
    var keyState: Any? = null

    override fun invoke(p1: SyncSession, p2: Continuation<Unit>): Any? {
        // Each call runs a fresh copy, so one instance can be invoked many times without sharing
        // label or keyState.
        return (create(p1, p2) as ReadRekeyState).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val read = ReadRekeyState(kdf, session, completion as Continuation<Any?>)
        read.keyState = value
        return read as Continuation<Unit>
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val keyState = this.keyState as SyncSession
            val source = session.rekeyer
            this.label = 1
            // Label 1 is set first so that, if kdf.e suspends, resumption only rethrows a failure
            // and then finishes with Unit.
            if (kdf.e(source, keyState, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
