package app.onboarding.syronor

import app.chat.factory.GlobalStateMachine
import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.reduxcore.onboarding.model.SyroNorSource
import common.viewmodel.SimpleViewModelProviderFactory
import dagger.internal.Factory
import dagger.internal.Provider

internal class SyroNorStartViewModel_Factory(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: Provider<ChartComponent>
) : Factory<SyroNorStartViewModel> {
    /**
     * Each get() builds a new view model that maps the store's state flow with the mapper.
     */
    override fun get(): SyroNorStartViewModel = SyroNorStartViewModel(
      storeProvider.get().state, mapperProvider.get()::mapToViewState
  )

    /**
     * The fragment's view model factory for a screen opened from [source]; the view state does not
     * depend on the source.
     */
    fun create(source: SyroNorSource?): ViewModelProvider.Factory = SimpleViewModelProviderFactory(this)
}
