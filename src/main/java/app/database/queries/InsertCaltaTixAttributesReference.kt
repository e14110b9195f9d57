package app.database.queries

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Reference to TrainingDataSyncer.insertCaltaTixAttributes. Arity 2 counts the list and the
 * hidden continuation of the suspend function.
 */
internal class InsertCaltaTixAttributesReference(p0: TrainingDataSyncer) :
    FunctionReferenceImpl(
        2,
        p0,
        TrainingDataSyncer::class.java,
        "insertCaltaTixAttributes",
        "insertCaltaTixAttributes(Ljava/util/List;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ),
    Function2<List<CaltaTixAttributes>, Continuation<Unit>, Any?> {
    // Runs the suspending call on the given continuation and returns its result or the suspension marker.
    override fun invoke(p0: List<CaltaTixAttributes>, p1: Continuation<Unit>): Any? {
        // The receiver given to the constructor is cast back here. Anything other than a
        // TrainingDataSyncer makes the cast throw.
        val syncer = receiver as TrainingDataSyncer
        return (suspend { syncer.insertCaltaTixAttributes(p0) }).startCoroutineUninterceptedOrReturn(p1)
    }
}
