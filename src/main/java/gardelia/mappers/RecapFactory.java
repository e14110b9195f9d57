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
    public final Provider<LocalizedStrings> goalProvider;
    public final Provider<TitledLabel> recapMapper;
    public final Provider<TimeProvider> summaryProvider;
    public final Provider<ActionDispatcher> repository;

    public RecapFactory(Provider goalProvider, KindSwitchFactory kindSwitchFactory, StateHolderFactory stateHolderFactory, Provider repository) {
        this.goalProvider = goalProvider;
        this.recapMapper = kindSwitchFactory;
        // This cast is unchecked. The state-holder factory must yield a TimeProvider, or get()
        // fails when it assigns the result.
        this.summaryProvider = (Provider<TimeProvider>) (Provider) stateHolderFactory;
        this.repository = repository;
    }

    @Override
    public final Object get() {
        LocalizedStrings localizedStrings = goalProvider.get();
        TitledLabel titledLabel = recapMapper.get();
        TimeProvider timeProvider = summaryProvider.get();
        ActionDispatcher actionDispatcher = repository.get();
        return new GardeLiaSleepViewStateMapper(localizedStrings, titledLabel, timeProvider, actionDispatcher, GardeLiaSleepConditionMapper.INSTANCE);
    }
}
