/*
 * Searches a freshly loaded collection list for one id. On a match it sends a
 * CollectionDetailsLoaded event with the stored source through the owner's action dispatcher;
 * otherwise it completes the owner's coordinator. invoke copies the list into a new instance
 * through create. invokeSuspend then runs a two-step state machine keyed by label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package collections.healthconnect

import app.collections.CollectionsEvent
import app.training.model.TrainingCollection
import com.jalvivo.obvibex.reduxcore.trainings.CollectionDetailsSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

// Dispatches the details-loaded event when the requested collection is in the list, otherwise completes the coordinator.
class LoadCollectionDetailsLambda(
    private val owner: CollectionDetailsHealthSync,
    private val collectionId: Int,
    private val source: CollectionDetailsSource,
    completion: Continuation<Any?>,
) : SuspendLambda(2, completion), Function2<List<TrainingCollection>, Continuation<Unit>, Any?> {
    private var result: Any? = null

    private var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = LoadCollectionDetailsLambda(owner, collectionId, source, completion as Continuation<Any?>)
        // The list is kept in result because invokeSuspend reads its input from there, not from
        // its argument.
        lambda.result = value
        return lambda
    }

    override fun invokeSuspend(p0: Result<Any?>): Any? {
        val collections: List<TrainingCollection>? = this.result as List<TrainingCollection>?
        when (label) {
            0 -> {
                p0.getOrThrow()
                // A null list throws at the !! before any search. For ids [3, 7] and collectionId
                // 7, the second item matches, the event is dispatched and the coordinator is left
                // untouched.
                for (it in collections!!) {
                    if (it.id == collectionId) {
                        val actionDispatcher = owner.actionDispatcher
                        val collectionsEvent = CollectionsEvent.CollectionDetailsLoaded(collectionId, source)
                        result = null
                        // Clearing result and setting label 1 before dispatch lets a later resume
                        // skip the search and only check for failure.
                        label = 1
                        if (actionDispatcher.dispatch(collectionsEvent) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        return Unit
                    }
                }
                owner.coordinator.complete()
            }
            // Reached when a suspended dispatch resumes; a failure in it is rethrown here.
            1 -> {
                p0.getOrThrow()
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }

    override operator fun invoke(collections: List<TrainingCollection>, completion: Continuation<Unit>): Any? =
        (create(collections, completion) as LoadCollectionDetailsLambda).invokeSuspend(Result.success(Unit))
}
