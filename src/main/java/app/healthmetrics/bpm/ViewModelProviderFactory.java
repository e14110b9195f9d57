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
 * @param actionDispatcherProvider provider for the action dispatcher
 * @param localizedStringsProvider provider for the localized strings
 * @param timeProviderProvider factory for the time provider
 */
public final class ViewModelProviderFactory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;

    public final Provider<LocalizedStrings> localizedStringsProvider;

    public final Provider<TimeProvider> timeProviderProvider;

    public ViewModelProviderFactory(Provider actionDispatcherProvider, Provider localizedStringsProvider, StateHolderFactory timeProviderProvider) {
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.localizedStringsProvider = localizedStringsProvider;
        // The factory is cast to Provider at construction, so a StateHolderFactory that is not a
        // Provider fails here rather than in get.
        this.timeProviderProvider = (Provider<TimeProvider>) (Provider) timeProviderProvider;
    }


    @Override
    public final Object get() {
        ActionDispatcher dispatcher = actionDispatcherProvider.get();
        LocalizedStrings strings = localizedStringsProvider.get();
        TimeProvider timeProvider = timeProviderProvider.get();
        // The mapper takes its arguments in the reverse of provider order: time provider,
        // localized strings, then action dispatcher.
        return new BpmViewStateMapper(timeProvider, strings, dispatcher);
    }
}
