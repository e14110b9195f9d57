/*
 * Implements a no-argument suspend function as a coroutine lambda whose body finishes at once.
 * invoke builds a fresh instance bound to the caller's continuation through create, then runs
 * invokeSuspend with a successful Unit result. invokeSuspend rethrows a failure and otherwise
 * returns Unit without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.welrerio.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

@DebugMetadata(
    c = "com.jalvivo.obvibex.featurechallengesnew.screens.welrerio.WelreRioViewStateMapper\$mapToViewState\$9",
    f = "WelreRioViewStateMapper.kt",
    l = [],
    m = "invokeSuspend"
)
internal class ViewStateMapperContinuation(
    arity: Int,
    completion: Continuation<Any?>?
) : SuspendLambda(arity, completion), Function1<Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return ViewStateMapperContinuation(
            1,
            completion as Continuation<Any?>
        ) as Continuation<Unit>
    }

    /**
     * Each call goes through create, so the body never runs on the receiver instance itself.
     */
    override fun invoke(p1: Continuation<Unit>): Any? =
        (create(p1) as ViewStateMapperContinuation).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED

        result.throwOnFailure()
        return Unit
    }
}
