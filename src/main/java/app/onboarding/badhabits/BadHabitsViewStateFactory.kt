/*
 * Builds a BadHabitsViewModel from the global store's state and the mapper's mapToViewState,
 * taking both from their providers on each get call.
 */
package app.onboarding.badhabits

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class BadHabitsViewStateFactory(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: Provider<BadHabitsViewStateMapper>,
) : Factory<BadHabitsViewModel> {

    override fun get(): BadHabitsViewModel {
        val store = storeProvider.get()
        val localMapper = mapperProvider.get()
        // The bound reference ties the view model to this one mapper instance.
        return BadHabitsViewModel(store.state, localMapper::mapToViewState)
    }
}
