package app.priviza.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.providers3.CbtState
import app.redux.ActionDispatcher
import bracelet.state.BraceletsStateAccessor
import chapter2.ChapterMapperFactory
import chapter2.ChapterViewModel
import dagger.internal.Provider

/**
 * The chapter screen's view model factory (ChapterFragmentFactory's call): a ChapterViewModel over the
 * mapping dependencies, the CBT accessor and the dispatcher, each taken from its provider on create.
 */
class ViewModelProviderFactory(
    private val dependenciesProvider: ChapterMapperFactory,
    private val stateProvider: Provider<BraceletsStateAccessor<CbtState>>,
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ChapterViewModel(dependenciesProvider.get(), stateProvider.get(), actionDispatcherProvider.get()) as T
}
