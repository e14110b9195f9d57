package app.effects2

import app.chat.factory.GlobalStateMachine
import dagger.internal.DelegateFactory
import dagger.internal.Factory
import dagger.internal.Provider
import dalnolor.cyclesettings.ActionDispatchHolder
import dalnolor.cyclesettings.CycleSettingsViewModel

/**
 * Builds the cycle settings view model (written from CycleSettingsMembersInjector's call, in the form of
 * the other screens' store factories): each get() binds a new view model to the global store's state,
 * with the holder [mapperProvider] gives (the injector passes dalnolor.cyclesettings.ViewModelFactory, mode 0,
 * a Provider of the holder; typed as any Provider so that its other kind does not tie this factory to it).
 */
internal class CycleSettingsFactory(
    globalStoreProvider: DelegateFactory<GlobalStateMachine>,
    private val mapperProvider: Provider<*>,
) : Factory<CycleSettingsViewModel> {

    private val globalStoreProvider: Provider<GlobalStateMachine> = globalStoreProvider

    override fun get(): CycleSettingsViewModel =
        CycleSettingsViewModel(globalStoreProvider.get().state, mapperProvider.get() as ActionDispatchHolder)
}
