/*
 * Stores a KeyMaterial into owner.account once SetKeysAction has run for it through withIoContext.
 * create takes the KeyMaterial as its value argument and keeps it in model, which must be non-null
 * when invokeSuspend starts. The same field holds it across the suspension.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.sync

import app.core.KeyMaterial
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

class PersistContinuation(
    val owner: AccountSession,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var state = 0
    /**
     * Null in a new instance until create fills it; read back with !! on both the start and resume
     * paths.
     */
    var model: KeyMaterial? = null

    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o, o1 as Continuation<*>) as PersistContinuation).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, c: Continuation<*>): Continuation<Unit> =
        PersistContinuation(owner, c as Continuation<Any?>?).also { it.model = value as KeyMaterial? }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val model: KeyMaterial
        when (state) {
            0 -> {
                o.getOrThrow()
                model = (this.model as KeyMaterial?)!!
                val kdf = SetKeysAction(owner, model, 2)
                this.model = model
                state = 1
                if ((suspend { AccountSession.withIoContext(kdf) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended }
            1 -> {
                model = (this.model as KeyMaterial?)!!
                o.getOrThrow()
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // Assigned only after the IO action finishes; a failure delivered on resume is thrown
        // first and leaves account unchanged.
        owner.account = model
        return Unit
    }
}
