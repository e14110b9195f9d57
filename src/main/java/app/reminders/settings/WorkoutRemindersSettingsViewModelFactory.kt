/*
 * Builds a new reminder settings view model on each get() call by pulling the store and the mapper
 * from their providers, then passing along the store's state flow and the mapper's
 * viewStateMapping lambda.
 */
package app.reminders.settings

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider

internal class WorkoutRemindersSettingsViewModelFactory(
    storeProvider: dagger.internal.DelegateFactory<GlobalStateMachine>,
    private val mapperProvider: WorkoutRemindersSettingsDataFactory
) : Factory<WorkoutRemindersSettingsViewModel> {
    /**
     * Stores the delegate factory through the Provider interface that get() calls.
     */
    private val storeProvider: Provider<GlobalStateMachine> = storeProvider

    override fun get(): WorkoutRemindersSettingsViewModel {
        val store = storeProvider.get()
        val mapper = mapperProvider.get()

        return WorkoutRemindersSettingsViewModel(
            stateFlow = store.state,
            viewStateMapping = mapper.viewStateMapping,
        )
    }
}
