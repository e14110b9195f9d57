package reminders.setup

import app.chat.factory.GlobalStateMachine
import redux.UiEffectsProvider
import dagger.internal.Factory
import dagger.internal.Provider

internal class RemindersSetupStoreFactory(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: Provider<SetupWorkoutRemindersViewStateMapper>,
    private val uiEffectsProvider: Provider<UiEffectsProvider>
) : Factory<RemindersSetupStore> {
    /**
     * Every call builds a new store and mapper from whatever the providers return at that moment.
     */
    override fun get(): RemindersSetupStore {
        val store = storeProvider.get()
        val mapper = mapperProvider.get()
        val uiEffects = uiEffectsProvider.get()
        return RemindersSetupStore(
            store.state,
            RemindersPropsMapper(mapper)
        )
    }
}
