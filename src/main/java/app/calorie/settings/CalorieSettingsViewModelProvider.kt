/*
 * Builds the settings view model for dependency injection, resolving the state machine and mapper
 * from their providers only when get() is called.
 */
package app.calorie.settings

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider

class CalorieSettingsViewModelProvider(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: Provider<CalorieSettingsViewStateMapper>,
) : Factory<CalorieSettingsViewModel> {

    /**
     * Each call makes a fresh view model that keeps the machine's state flow rather than the
     * machine, with the mapper wrapped as the mapping function.
     */
    override fun get(): CalorieSettingsViewModel =
        CalorieSettingsViewModel(
            store = storeProvider.get().state,
            mapToViewState = MapToViewStateReference(mapperProvider.get()),
        )
}
