/*
 * Drives SavedWorkoutsMetadataMiddlewareImpl with real index use cases over a proxy repository
 * backed by a mutable set, then checks the dispatched actions. It expects a Refresh after the add
 * and another after the remove. Then comes one Loaded that lists only the remaining workout, 7,
 * with its two videos, since 3 was removed.
 */
package app.offline.workouts

import app.redux.ActionDispatcher
import app.trainings.index.GetSavedFitnessWorkoutsIndexUseCase
import app.trainings.index.RemoveWorkoutFromOfflineIndexUseCase
import app.trainings.index.SaveWorkoutToOfflineIndexUseCase
import app.trainings.index.WorkoutVideosMapper
import app.trainings.repository.TrainingsRepository
import app.workout.model.WorkoutCacheItemMetadata
import app.workout.offline.WorkoutListAction
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import redux.ReduxAction

class SavedWorkoutsMetadataMiddlewareImplTest {

    /** An in-memory offline index: the saved ids, and two videos for every workout. */
    private fun repository(saved: MutableSet<Int>): TrainingsRepository =
        Proxy.newProxyInstance(TrainingsRepository::class.java.classLoader, arrayOf(TrainingsRepository::class.java)) { _, method, args ->
            when (method.name) {
                "saveWorkout" -> saved.add(args[0] as Int).let { Unit }
                "removeFromOfflineIndex" -> saved.remove(args[0] as Int).let { Unit }
                "getSavedWorkoutIds" -> saved.toSet()
                "getWorkoutsByIds" -> (args[0] as Set<*>).associate { it as Int to listOf("v$it-1", "v$it-2") }
                else -> error(method.name)
            }
        } as TrainingsRepository

    @Test
    fun addingAWorkoutRefreshesAndTheIndexThenListsItsVideos() = runBlocking {
        val saved = mutableSetOf(3)
        // The proxy's save and remove branches turn the set's Boolean result into Unit. Any other
        // repository method throws IllegalStateException naming it.
        val repository = repository(saved)
        val dispatcher = ActionDispatcher()
        val dispatched = CopyOnWriteArrayList<ReduxAction>()
        // UNDISPATCHED runs the collector up to its first suspension before launch returns, so it
        // is subscribed before the first dispatch.
        val collector = launch(start = CoroutineStart.UNDISPATCHED) { dispatcher.actions.collect { dispatched += it } }
        val index = SavedWorkoutsMetadataMiddlewareImpl(
            GetSavedFitnessWorkoutsIndexUseCase(repository, WorkoutVideosMapper),
            SaveWorkoutToOfflineIndexUseCase(repository),
            RemoveWorkoutFromOfflineIndexUseCase(repository),
            dispatcher,
        )

        index.addToOfflineIndex(7)
        index.removeFromOfflineIndex(3)
        index.loadOfflineWorkouts()
        // Yielding lets other coroutines on the runBlocking thread run. After one second the wait
        // gives up, and the assertion shows what did arrive.
        withTimeoutOrNull(1000) { while (dispatched.size < 3) yield() }
        // The collection never ends on its own, and runBlocking waits for its children, so it must
        // be cancelled before returning.
        collector.cancel()

        assertEquals(
            listOf(
                WorkoutListAction.Refresh,
                WorkoutListAction.Refresh,
                WorkoutListAction.Loaded(setOf(WorkoutCacheItemMetadata(7, true, setOf("v7-1", "v7-2")))),
            ),
            dispatched,
        )
    }
}
