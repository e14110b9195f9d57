package app.search.suggestion

import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * The suggestion sheet's mapper factory (SearchViewModelFactory's provider of it): each get builds a
 * SearchSuggestionViewStateMapper over the action dispatcher.
 */
class SearchSuggestionViewStateMapperFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
) : Factory<SearchSuggestionViewStateMapper> {
    override fun get(): SearchSuggestionViewStateMapper = SearchSuggestionViewStateMapper(actionDispatcherProvider.get())
}
