/*
 * Dagger factory that builds a WorkoutCompletedStateStore from the global state machine's state
 * flow and the view state mapper produced by PresenterFactory.
 */
package app.trainings.completed

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider

internal class WorkoutCompletedStoreProvider(
    store: dagger.internal.DelegateFactory<GlobalStateMachine>,
    private val mapper: PresenterFactory,
) : Factory<WorkoutCompletedStateStore> {

    private val store: Provider<GlobalStateMachine> = store

    override fun get(): WorkoutCompletedStateStore {
        val store = store.get()
        // Throws ClassCastException if PresenterFactory yields any other type.
        val mapper = mapper.get() as WorkoutCompletedViewStateMapper
        return WorkoutCompletedStateStore(store.state, mapper::toViewState)
    }
}
