/*
 * A suspendable two-argument success callback for collection fetching. invoke builds a new
 * instance through create and runs invokeSuspend straight away. That step rethrows a failed resume
 * result and otherwise returns Unit, so the loaded TrainingCollection list is never read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package collections.healthconnect

import app.training.model.TrainingCollection
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

// Success handler for fetching collections; does nothing with the loaded list.
class FetchCollectionsSuccessLambda(arity: Int, completion: Continuation<Any?>?) :
    SuspendLambda(arity, completion), Function2<List<TrainingCollection>, Continuation<Unit>, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        FetchCollectionsSuccessLambda(2, completion as Continuation<Any?>)

    override fun invokeSuspend(p0: Result<Any?>): Any? {
        p0.getOrThrow()
        return Unit
    }

    override operator fun invoke(p1: List<TrainingCollection>, p2: Continuation<Unit>): Any? {
        // Each call gets its own instance, so no state is shared between invocations.
        return (create(p1, p2) as FetchCollectionsSuccessLambda).invokeSuspend(Result.success(Unit))
    }
}
