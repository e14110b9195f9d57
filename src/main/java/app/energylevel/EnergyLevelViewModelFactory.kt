/*
 * On each get, builds a new energy level view model. It pulls the state machine and mapper from
 * their providers, then pairs the machine's state with a map function over that mapper.
 */
package app.energylevel

import dagger.internal.Factory
import dagger.internal.Provider
import app.chat.factory.GlobalStateMachine

class EnergyLevelViewModelFactory(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: Provider<EnergyLevelViewStateMapper>,
) : Factory<EnergyLevelViewModel> {
    override fun get(): EnergyLevelViewModel {
        val store = storeProvider.get()
        val mapper = mapperProvider.get()
        return EnergyLevelViewModel(
            stateFlow = store.state,
            stateMap = EnergyLevelStateMapFunction(mapper)
        )
    }
}
