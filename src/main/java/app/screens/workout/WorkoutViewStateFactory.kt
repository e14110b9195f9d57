/*
 * Dagger factory that builds a WorkoutStateStore from the state machine's state and a bound
 * mapToViewState reference.
 */
package app.screens.workout

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider
import fitness.mapper.WorkoutFlowMapper as ActiveWorkoutStateMapperFactory

internal class WorkoutViewStateFactory(
        private val storeProvider: Provider<GlobalStateMachine>,
        private val mapperProvider: ActiveWorkoutStateMapperFactory
) : Factory<WorkoutStateStore> {

    /**
     * Each call fetches both providers and returns a fresh store; nothing is cached here.
     */
    override fun get(): WorkoutStateStore {
        val store = storeProvider.get()
        val mapper = mapperProvider.get()
        val state = store.state
        val map = mapper::mapToViewState
        return WorkoutStateStore(state, map)
    }
}
