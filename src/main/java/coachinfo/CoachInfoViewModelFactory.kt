package coachinfo

import app.chat.factory.GlobalStateMachine
import app.factories3.UiEffectDispatcher
import dagger.internal.Provider

/**
 * What the coach info view model is built from, as the members injector hands it over: the global
 * store, the mapper holding the dispatcher (the kind-1 HealthMetricsSwitchFactory) and the UI
 * effects dispatcher.
 */
class CoachInfoViewModelFactory(
    @JvmField val globalStore: Provider<GlobalStateMachine>,
    mapperProvider: Provider<*>,
    @JvmField val uiEffectsDispatcher: Provider<UiEffectDispatcher>,
) {
    @JvmField
    val mapper: Provider<ViewStateMapper> = Provider { mapperProvider.get() as ViewStateMapper }
}
