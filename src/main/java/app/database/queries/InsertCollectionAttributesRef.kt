/*
 * Adapts the syncer's suspending insertCollectionAttributes into a bound two-argument function
 * object. The first argument is the list and the second is the coroutine continuation.
 */
package app.database.queries

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/** Function reference to [TrainingDataSyncer.insertCollectionAttributes]. */
class InsertCollectionAttributesRef(
    receiver: TrainingDataSyncer
) : FunctionReferenceImpl(2, receiver, TrainingDataSyncer::class.java,
    "insertCollectionAttributes",
    "insertCollectionAttributes(Ljava/util/List;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0), Function2<Any?, Any?, Any?> {

    /**
     * A first argument that is not a List, or a second that is not a Continuation, throws
     * ClassCastException here.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val list = p1 as List<*>
        // Returns the suspend call's raw result, which can be the coroutine suspension marker
        // rather than a value.
        return (this.receiver as TrainingDataSyncer).insertCollectionAttributes(
            list,
            p2 as Continuation<*>
        )
    }
}
