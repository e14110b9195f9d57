/*
 * Sleep view-state mapper factory. The constructor turns a KindSwitchFactory and a
 * StateHolderFactory into title-label and time providers. get() then reads strings, label, time
 * and dispatcher in that order and constructs the mapper.
 */
package gardelia.mappers;

import app.di.factories4.KindSwitchFactory;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.formatting2.TitledLabel;
import app.locale.formatting.LocalizedStrings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

/**
 * Builds a GardeLiaSleepViewStateMapper on each get(). The condition mapper is created here
 * rather than injected, so no two mappers share one.
 */
public final class RecapFactory implements Factory {
    public final Provider<LocalizedStrings> localizedStringsProvider;
    public final Provider<TitledLabel> titledLabelProvider;
    public final Provider<TimeProvider> timeProviderProvider;
    public final Provider<ActionDispatcher> actionDispatcherProvider;

    public RecapFactory(Provider localizedStringsProvider, KindSwitchFactory kindSwitchFactory, StateHolderFactory stateHolderFactory, Provider actionDispatcherProvider) {
        this.localizedStringsProvider = localizedStringsProvider;
        this.titledLabelProvider = kindSwitchFactory;
        // The double cast through raw Provider is unchecked. A StateHolderFactory that yields
        // anything other than a TimeProvider fails with ClassCastException inside get().
        this.timeProviderProvider = (Provider<TimeProvider>) (Provider) stateHolderFactory;
        this.actionDispatcherProvider = actionDispatcherProvider;
    }

    @Override
    public final Object get() {
        LocalizedStrings localizedStrings = localizedStringsProvider.get();
        TitledLabel titledLabel = titledLabelProvider.get();
        TimeProvider timeProvider = timeProviderProvider.get();
        ActionDispatcher actionDispatcher = actionDispatcherProvider.get();
        // The condition mapper passed is the single GardeLiaSleepConditionMapper.INSTANCE object,
        // so every mapper built here receives that same instance.
        return new GardeLiaSleepViewStateMapper(localizedStrings, titledLabel, timeProvider, actionDispatcher, GardeLiaSleepConditionMapper.INSTANCE);
    }
}
