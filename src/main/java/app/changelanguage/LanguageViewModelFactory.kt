/*
 * Dagger module that builds the change-language view model from the store's state flow, using the
 * mapper's mapToViewState as its mapping function.
 */
package app.changelanguage

import dagger.Module
import dagger.Provides
import reduxcore.GlobalStore

@Module
internal object LanguageViewModelFactory {
    @Provides
    fun provide(store: GlobalStore, mapper: ChangeLanguageViewStateMapper): ChangeLanguageViewModel {
        return ChangeLanguageViewModel(store.state, mapper::mapToViewState)
    }
}
