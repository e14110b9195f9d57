/*
 * Builds a HealthMetricsMiddlewareImpl for Dagger from seven dependencies. create() accepts the
 * concrete factory for each slot, and the constructor keeps them as providers. get() asks every
 * provider for one value in constructor order and hands the results positionally to the middleware
 * constructor. Each get() call makes a new middleware. Whether the seven dependencies are fresh or
 * shared between calls depends on the providers passed in; this factory itself caches nothing.
 */
package app.moretab.redux;

import app.di.factory8.AddUnsyncedWorkoutsToHealthConnectUseCase;
import app.di.factory8.DescriptorHolderFactory;
import app.di.factory8.GetAggregatedBmiUseCase;
import app.di.factory8.GetWorkoutSessionHistoryUseCase;
import app.di.factory8.ResetHealthDataUseCaseFactory;
import app.di.factory8.GetWorkoutSessionHistoryUseCaseFactory;
import app.di.factory8.AddUnsyncedWorkoutsToHealthConnectUseCaseFactory;
import app.di.factory8.ResetHealthDataUseCase;
import app.di.factory8.SaveWorkoutHistoryEntryUseCase;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.factory9.MultiProviderFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;

public final class DenaryFactory implements Factory<HealthMetricsMiddlewareImpl> {
    /**
     * Kept as the concrete ResetHealthDataUseCaseFactory rather than widened to a Provider. Its
     * get() still yields the ResetHealthDataUseCase that fills the third constructor slot.
     */
    public final ResetHealthDataUseCaseFactory dependency3;
    public final Provider<GetWorkoutSessionHistoryUseCase> dependency1;
    public final Provider<SaveWorkoutHistoryEntryUseCase> dependency2;
    public final Provider<AddUnsyncedWorkoutsToHealthConnectUseCase> dependency6;
    public final Provider<ActionDispatcher> dependency4;
    public final Provider<TimeProvider> dependency5;
    public final Provider<GetAggregatedBmiUseCase> dependency7;

    /**
     * Fields are assigned by name, so the order in which they are declared above has no effect on
     * wiring.
     */
    public DenaryFactory(Provider<GetWorkoutSessionHistoryUseCase> dependency1, Provider<SaveWorkoutHistoryEntryUseCase> dependency2, ResetHealthDataUseCaseFactory dependency3, Provider<ActionDispatcher> dependency4, Provider<TimeProvider> dependency5, Provider<AddUnsyncedWorkoutsToHealthConnectUseCase> dependency6, Provider<GetAggregatedBmiUseCase> dependency7) {
        this.dependency1 = dependency1;
        this.dependency2 = dependency2;
        this.dependency3 = dependency3;
        this.dependency4 = dependency4;
        this.dependency5 = dependency5;
        this.dependency6 = dependency6;
        this.dependency7 = dependency7;
    }

    /**
     * Each concrete factory is widened to the Provider type at the same position. For example,
     * DescriptorHolderFactory fills the SaveWorkoutHistoryEntryUseCase slot, MultiProviderFactory
     * the GetAggregatedBmiUseCase slot, and StateHolderFactory the TimeProvider slot.
     */
    public static DenaryFactory create(GetWorkoutSessionHistoryUseCaseFactory dependency1, DescriptorHolderFactory dependency2, ResetHealthDataUseCaseFactory dependency3, Provider<ActionDispatcher> dependency4, StateHolderFactory dependency5, AddUnsyncedWorkoutsToHealthConnectUseCaseFactory dependency6, MultiProviderFactory dependency7) {
        return new DenaryFactory(dependency1, dependency2, dependency3, dependency4, dependency5, dependency6, dependency7);
    }

    @Override
    public final HealthMetricsMiddlewareImpl get() {
        // Providers are queried in constructor order. If one throws, the later ones are never
        // asked and no middleware is built.
        GetWorkoutSessionHistoryUseCase getWorkoutSessionHistoryUseCase = dependency1.get();
        SaveWorkoutHistoryEntryUseCase saveWorkoutHistoryEntryUseCase = dependency2.get();
        ResetHealthDataUseCase resetHealthDataUseCase = dependency3.get();
        ActionDispatcher actionDispatcher = dependency4.get();
        TimeProvider timeProvider = dependency5.get();
        AddUnsyncedWorkoutsToHealthConnectUseCase addUnsyncedWorkoutsToHealthConnectUseCase = dependency6.get();
        GetAggregatedBmiUseCase getAggregatedBmiUseCase = dependency7.get();
        // Arguments are positional and must match the HealthMetricsMiddlewareImpl constructor
        // parameter order.
        return new HealthMetricsMiddlewareImpl(getWorkoutSessionHistoryUseCase, saveWorkoutHistoryEntryUseCase, resetHealthDataUseCase, actionDispatcher, timeProvider, addUnsyncedWorkoutsToHealthConnectUseCase, getAggregatedBmiUseCase);
    }
}

//DenaryFactory provides HealthMetricsMiddlewareImpl
//Injects: GetWorkoutSessionHistoryUseCase, SaveWorkoutHistoryEntryUseCase, ResetHealthDataUseCase, ActionDispatcher, TimeProvider, AddUnsyncedWorkoutsToHealthConnectUseCase, GetAggregatedBmiUseCase
