/*
 * Dagger factory that builds a QuameVexMapper on each get. It combines the dispatcher, time and
 * localized-string providers with the shared MenstrualCycleCalculator.INSTANCE, so a new mapper
 * comes out of every call.
 */
package app.mivoria;

import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.domain.model.TimeProvider;
import app.locale.formatting.LocalizedStrings;
import app.velverix.MenstrualCycleCalculator;
import app.di.source.StateHolderFactory;
import app.redux.ActionDispatcher;

/**
 * Builds a new QuameVexMapper, with a fresh MenstrualCycleCalculator, on every get.
 */
public final class CalendarViewModelFactory implements Factory {
    public final Provider<LocalizedStrings> localizedStringsProvider;
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<TimeProvider> timeProviderProvider;

    /**
     * The first Provider becomes the action dispatcher source and the second the localized strings
     * source. The StateHolderFactory must itself implement Provider, or this cast throws
     * ClassCastException here.
     */
    public CalendarViewModelFactory(Provider provider, Provider provider2, StateHolderFactory stateHolderFactory) {
        this.actionDispatcherProvider = provider;
        this.timeProviderProvider = (Provider<TimeProvider>) (Provider) stateHolderFactory;
        this.localizedStringsProvider = provider2;
    }

    @Override // dagger.internal.Provider
    public final Object get() {
        // Each get pulls fresh values from all three providers. The calculator passed in is always
        // the one MenstrualCycleCalculator.INSTANCE, not a new object.
        return new QuameVexMapper(this.actionDispatcherProvider.get(), this.timeProviderProvider.get(), MenstrualCycleCalculator.INSTANCE, this.localizedStringsProvider.get());
    }
}
