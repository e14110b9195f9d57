/*
 * Dagger factory that builds a HeartRateZonesExplainerViewStateMapper on each get() from an action
 * dispatcher, a time source and localized strings.
 */
package app.heartrate.stats;

import app.redux.ActionDispatcher;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.locale.formatting.LocalizedStrings;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HeartRateSummaryFactory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<TimeProvider> timeProviderProvider;
    public final Provider<LocalizedStrings> localizedStringsProvider;

    /**
     * Parameter order (actionDispatcherProvider, localizedStringsProvider, timeProviderProvider) differs from the formatter's argument order, so
     * swapping providers here will not type-check at construction.
     */
    public HeartRateSummaryFactory(final Provider actionDispatcherProvider, final Provider localizedStringsProvider, final StateHolderFactory timeProviderProvider) {
        this.actionDispatcherProvider = actionDispatcherProvider;
        // The time source arrives as a StateHolderFactory and is re-typed through a raw Provider.
        // Because the cast is unchecked, a wrong element type is detected only when get() reads
        // it.
        this.timeProviderProvider = (Provider<TimeProvider>) (Provider) timeProviderProvider;
        this.localizedStringsProvider = localizedStringsProvider;
    }

    @Override
    public final Object get() {
        // Providers are resolved into locals in the order dispatcher, time, strings. Any failure
        // or side effect therefore happens in that order, not in the mapper's parameter order
        // (time, strings, dispatcher) used on the return line.
        final ActionDispatcher dispatcher = actionDispatcherProvider.get();
        final TimeProvider timeProvider = timeProviderProvider.get();
        final LocalizedStrings strings = localizedStringsProvider.get();
        return new HeartRateZonesExplainerViewStateMapper(timeProvider, strings, dispatcher);
    }
}
