package app.onboarding.syronor

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider

internal class SyroNorStartViewModel_Factory(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: Provider<StartStateFactory>
) : Factory<SyroNorStartViewModel> {
    /**
     * Each get() builds a new view model that maps the store's state flow with the mapper.
     */
    override fun get(): SyroNorStartViewModel = SyroNorStartViewModel(
      storeProvider.get().getState(), mapperProvider.get()::mapToViewState
  )
}
