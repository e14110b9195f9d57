package app.healthmetrics.bpm;

import app.di.source.StateHolderFactory;

import app.locale.formatting.LocalizedStrings;

import app.domain.model.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

/**
 * ViewModelProviderFactory - Dagger binding that assembles the health metrics debug BPM
 * view state mapper.
 *
 * <p>Resolves the action dispatcher, the localized strings and the time provider and builds
 * the mapper from them.
 *
 * @param firstProvider provider for the action dispatcher
 * @param secondProvider provider for the localized strings
 * @param thirdProvider factory for the time provider
 */
public final class ViewModelProviderFactory implements Factory {
    public final Provider<ActionDispatcher> firstProvider;

    public final Provider<LocalizedStrings> secondProvider;

    public final Provider<TimeProvider> thirdProvider;

    public ViewModelProviderFactory(Provider firstProvider, Provider secondProvider, StateHolderFactory thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        // The factory is cast to Provider at construction, so a StateHolderFactory that is not a
        // Provider fails here rather than in get.
        this.thirdProvider = (Provider<TimeProvider>) (Provider) thirdProvider;
    }


    @Override
    public final Object get() {
        ActionDispatcher navigator = firstProvider.get();
        LocalizedStrings timeProvider = secondProvider.get();
        TimeProvider localDateTimeSource = thirdProvider.get();
        // The mapper takes its arguments in the reverse of provider order: time provider,
        // localized strings, then action dispatcher.
        return new BpmViewStateMapper(localDateTimeSource, timeProvider, navigator);
    }
}
