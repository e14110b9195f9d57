/*
 * A suspendable two-argument error callback for collection fetching. invoke makes a new instance
 * through create and runs invokeSuspend at once. That step only rethrows a failed resume result
 * and otherwise returns Unit, so the given Throwable is dropped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package collections.healthconnect

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

// Error handler for fetching collections; ignores the failure.
class FetchCollectionsErrorLambda(arity: Int, completion: Continuation<Any?>?) :
    SuspendLambda(arity, completion), Function2<Throwable, Continuation<Unit>, Any?> {
    /**
     * The value is not stored, so the new instance holds only its completion.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        FetchCollectionsErrorLambda(2, completion as Continuation<Any?>)

    override fun invokeSuspend(p0: Result<Any?>): Any? {
        p0.getOrThrow()
        return Unit
    }

    override operator fun invoke(p1: Throwable, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as FetchCollectionsErrorLambda).invokeSuspend(Result.success(Unit))
    }
}
