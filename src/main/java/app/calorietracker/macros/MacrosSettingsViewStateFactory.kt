/*
 * Dagger factory whose get() builds a ViewStateSelector from the store's current state flow and
 * the provided mapper's mapToViewState used as the mapping function.
 */
package app.calorietracker.macros

import dagger.internal.Factory
import dagger.internal.Provider
import app.chat.factory.GlobalStateMachine

internal class MacrosSettingsViewStateFactory(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: Provider<CalorieTrackerMacrosSettingsViewStateMapperNew>,
) : Factory<ViewStateSelector> {
    override fun get(): ViewStateSelector =
        ViewStateSelector(
            globalState = storeProvider.get().state,
            mapper = mapperProvider.get()::mapToViewState,
        )
}
