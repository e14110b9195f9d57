package selratix

import app.chat.factory.GlobalStateMachine
import promocode.CycleSettingsStore
import redux.UiEffectsProvider

/**
 * What StoriesRepositoryFactory's second kind builds from the app's store, a CycleSettingsStore and
 * the UI effects. Nothing else names it and nothing reads it; it is written with just that form.
 * The stories build only the factory's first kind (the gym stories' mapper).
 */
class AppState(
    val globalStore: GlobalStateMachine,
    val cycleSettingsStore: CycleSettingsStore,
    val uiEffectsProvider: UiEffectsProvider,
)
