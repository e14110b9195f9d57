/*
 * The constructor stores nine providers and factories, while get() draws eleven dependencies. Nine
 * come from those fields and two from the static holders NetworkModuleFactory.HolderSingleton and
 * EmptyFactory.Holder, which no constructor argument controls. Values are pulled in the
 * NorteTixViewStateMapper constructor's argument order and passed straight through, so each call
 * yields a separate mapper built from whatever each provider returns at that moment.
 */
package nortetix.screens;

import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.locale.formatting.LocalizedStrings;
import app.nortetix.calendar.ProgramStagesViewStateMapper;
import app.nortetix.calendar.ViewModelFactory;
import app.planpreview.ActionDispatcherHolder;
import app.planpreview.CalendarPlanCaltaTixMapper;
import app.planpreview.EmptyFactory;
import app.planpreview.ModelFactory;
import app.policy2.NetworkErrorMapper;
import app.policy2.NetworkModuleFactory;
import programaccess.PreferencesModule;
import programaccess.ProgressIntensityChecker;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

/**
 * Dagger factory that assembles a new NorteTixViewStateMapper from eleven dependencies on
 * every get().
 */
public final class NorteTixViewModelFactory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    /**
     * Holds the ModelFactory and yields the ActionDispatcherHolder that is passed last to the
     * mapper.
     */
    public final ModelFactory actionDispatcherHolderProvider;
    /**
     * Holds a UserGoalMapperFactory, which builds a NorteTixUserGoalMapper from a shared
     * TitleMapper factory and an ActionDispatcher.
     */
    public final UserGoalMapperFactory norteTixUserGoalMapperProvider;
    /**
     * Holds the PresenterFactory, whose get() builds a WorkoutListItemsMapper.
     */
    public final PresenterFactory workoutListItemsMapperProvider;
    public final ViewModelFactory programStagesViewStateMapperProvider;
    public final Provider<TimeProvider> timeProviderProvider;
    public final Provider<LocalizedStrings> localizedStringsProvider;
    public final Provider<ProgressIntensityChecker> progressIntensityCheckerProvider;
    /**
     * Raw provider whose result get() casts to IntercomViewStateMapper; any other type throws
     * ClassCastException there.
     */
    public final Provider intercomViewStateMapperProvider;

    /**
     * Parameter order differs from field order. The MultiProviderFactory comes second and is
     * stored in intercomViewStateMapperProvider. The ModelFactory comes last and is stored in actionDispatcherHolderProvider.
     */
    public NorteTixViewModelFactory(Provider provider, Provider multiProviderFactory, UserGoalMapperFactory userGoalMapperFactory, PresenterFactory presenterFactory, ViewModelFactory viewModelFactory, StateHolderFactory stateHolderFactory, Provider provider2, PreferencesModule preferencesModule, ModelFactory modelFactory) {
        this.actionDispatcherProvider = provider;
        this.intercomViewStateMapperProvider = multiProviderFactory;
        this.norteTixUserGoalMapperProvider = userGoalMapperFactory;
        this.workoutListItemsMapperProvider = presenterFactory;
        this.programStagesViewStateMapperProvider = viewModelFactory;
        // StateHolderFactory is relabelled as a TimeProvider provider through a raw cast, and the
        // type is checked only at the cast in get().
        this.timeProviderProvider = (Provider<TimeProvider>) (Provider) stateHolderFactory;
        this.localizedStringsProvider = provider2;
        // PreferencesModule is stored without a cast, so it is assignable to this provider type.
        this.progressIntensityCheckerProvider = preferencesModule;
        this.actionDispatcherHolderProvider = modelFactory;
    }

    @Override
    public Object get() {
        ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        IntercomViewStateMapper intercomViewStateMapper = (IntercomViewStateMapper) this.intercomViewStateMapperProvider.get();
        NorteTixUserGoalMapper norteTixUserGoalMapper = (NorteTixUserGoalMapper) this.norteTixUserGoalMapperProvider.get();
        WorkoutListItemsMapper workoutListItemsMapper = (WorkoutListItemsMapper) this.workoutListItemsMapperProvider.get();
        // The network error mapper and the calendar mapper come from static holders rather than
        // fields, so they cannot be swapped through the constructor.
        NetworkErrorMapper networkErrorMapper = (NetworkErrorMapper) NetworkModuleFactory.HolderSingleton.instance.get();
        CalendarPlanCaltaTixMapper calendarPlanCaltaTixMapper = (CalendarPlanCaltaTixMapper) EmptyFactory.Holder.INSTANCE.get();
        ProgramStagesViewStateMapper programStagesViewStateMapper = (ProgramStagesViewStateMapper) this.programStagesViewStateMapperProvider.get();
        TimeProvider timeProvider = (TimeProvider) this.timeProviderProvider.get();
        LocalizedStrings localizedStrings = this.localizedStringsProvider.get();
        ProgressIntensityChecker progressIntensityChecker = this.progressIntensityCheckerProvider.get();
        ActionDispatcherHolder actionDispatcherCaltaTixHolder = (ActionDispatcherHolder) this.actionDispatcherHolderProvider.get();
        // The argument order must match the mapper constructor, with the dispatcher first and the
        // holder last.
        return new NorteTixViewStateMapper(actionDispatcher, intercomViewStateMapper, norteTixUserGoalMapper, workoutListItemsMapper, networkErrorMapper, calendarPlanCaltaTixMapper, programStagesViewStateMapper, timeProvider, localizedStrings, progressIntensityChecker, actionDispatcherCaltaTixHolder);
    }
}
