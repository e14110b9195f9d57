package app.changelanguage

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * The language screen's view-model factory (ChangeLanguageFragmentFactory): a new view model on every
 * get(), mapping the global state through the mapper that LanguageViewModelFactory gives.
 */
internal class ChangeLanguageViewModelFactory2(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: Provider<*>,
) : Factory<ChangeLanguageViewModel> {

    override fun get(): ChangeLanguageViewModel {
        val mapper = mapperProvider.get() as ChangeLanguageViewStateMapper
        return ChangeLanguageViewModel(storeProvider.get().state, mapper::mapToViewState)
    }
}
