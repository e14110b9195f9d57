/*
 * Dagger factory that builds a CalorieTrackerSearchItemMapper from five dependencies. The
 * constructor only stores the providers and factories. get() then queries them in a fixed order:
 * ActionDispatcher, LocalizedStrings and ScreenItem first, then interactor and router. It passes
 * the results to the mapper's constructor. Every get() builds a new mapper, and whether its
 * dependencies are shared between calls depends on what each provider returns.
 */
package calorie.search.ui;

import app.redux.ActionDispatcher;
import app.locale.formatting.LocalizedStrings;
import app.pelvalor.CalorieTrackerSearchEditViewStateMapper;
import app.pelvalor.ViewModelFactory;
import app.search.suggestion.SearchSuggestionViewStateMapper;
import app.search.suggestion.SearchSuggestionViewStateMapperFactory;
import app.system.DeviceManagerModule;
import app.ui.model.ScreenItem;

import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchItemMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchViewModelFactory implements Factory<CalorieTrackerSearchItemMapper> {

    public final Provider<ActionDispatcher> repository;

    public final Provider<LocalizedStrings> tracker;

    public final Provider<ScreenItem> mapper;

    public final ViewModelFactory interactor;

    public final SearchSuggestionViewStateMapperFactory router;

    public SearchViewModelFactory(Provider repositoryProvider, Provider trackerProvider, DeviceManagerModule deviceManagerModule, ViewModelFactory viewModelFactory, SearchSuggestionViewStateMapperFactory searchSuggestionViewStateMapperFactory) {
        this.repository = repositoryProvider;
        this.tracker = trackerProvider;
        // The raw cast throws ClassCastException here if the instance is not a Provider. The
        // generic part is unchecked, so a wrong element type only fails later, when get's result
        // is used as a ScreenItem.
        this.mapper = (Provider<ScreenItem>) (Provider) deviceManagerModule;
        this.interactor = viewModelFactory;
        this.router = searchSuggestionViewStateMapperFactory;
    }

    @Override
    public final CalorieTrackerSearchItemMapper get() {
        ActionDispatcher actionDispatcher = this.repository.get();
        LocalizedStrings localizedStrings = this.tracker.get();
        ScreenItem screenItem = this.mapper.get();
        // interactor and router results are held as Object and cast in the constructor call. A
        // result of another type throws ClassCastException there, after the first three providers
        // have already been queried.
        Object editMapper = this.interactor.get();
        Object suggestionMapper = this.router.get();
        return new CalorieTrackerSearchItemMapper(actionDispatcher, localizedStrings, screenItem, (CalorieTrackerSearchEditViewStateMapper) editMapper, (SearchSuggestionViewStateMapper) suggestionMapper);
    }
}
