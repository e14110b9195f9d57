/*
 * Dagger factory for StopHereViewModel. Each get() takes the state flow from the provided
 * GlobalStateMachine and wraps the provided StopHereViewStateMapper in a
 * StopHereStateMapperFunction, building a new view model every time.
 */
package app.onboarding.stophere

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider

class StopHereViewModel_Factory(
    private val stateProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: Provider<StopHereViewStateMapper>,
) : Factory<StopHereViewModel> {
    override fun get(): StopHereViewModel {
        return StopHereViewModel(
            stateFlow = stateProvider.get().state,
            mapper = StopHereStateMapperFunction(mapperProvider.get()),
        )
    }
}
