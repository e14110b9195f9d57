package app.moretab.redux;

import app.di.factory8.AggregatedWeightUseCase;
import app.di.factory8.ClearAllWeightDataBySourceUseCase;
import app.di.factory8.ClearHeartRateDataForPeriodUseCase;
import app.di.factory8.GetBodyCompositionUseCase;
import app.di.factory8.JobAdapterFactory;
import app.di.factory8.JobHelperFactory;
import app.di.factory8.JobHolderFactory;
import app.di.factory8.JobWrapperFactory;
import app.di.factory8.SingleDateUseCaseFactory;
import app.di.factory8.AggregatedWeightUseCaseFactory;
import app.di.factory8.GetBodyCompositionUseCaseFactory;
import app.di.factory8.RemoveWeightEntriesUseCase;
import app.di.factory8.SaveWeightHistoryEntriesUseCase;
import app.di.factory8.SingleDateUseCase;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;

/**
 * Builds a new WeightHistorySync on each get(). It is the only factory here with nine injected
 * dependencies.
 */
public final class SenaryFactory implements Factory<WeightHistorySync> {
    public final JobWrapperFactory dependency9;
    public final Provider<SaveWeightHistoryEntriesUseCase> dependency1;
    public final Provider<GetBodyCompositionUseCase> dependency2;
    public final Provider<AggregatedWeightUseCase> dependency3;
    public final Provider<ClearHeartRateDataForPeriodUseCase> dependency4;
    public final Provider<ClearAllWeightDataBySourceUseCase> dependency5;
    public final Provider<SingleDateUseCase> dependency6;
    public final Provider<ActionDispatcher> dependency7;
    public final Provider<TimeProvider> dependency8;

    /**
     * The ninth slot is the concrete JobWrapperFactory rather than a Provider. Its get() supplies
     * the RemoveWeightEntriesUseCase, which is passed last to the constructor.
     */
    public SenaryFactory(Provider<SaveWeightHistoryEntriesUseCase> dependency1, Provider<GetBodyCompositionUseCase> dependency2, Provider<AggregatedWeightUseCase> dependency3, Provider<ClearHeartRateDataForPeriodUseCase> dependency4, Provider<ClearAllWeightDataBySourceUseCase> dependency5, Provider<SingleDateUseCase> dependency6, Provider<ActionDispatcher> dependency7, Provider<TimeProvider> dependency8, JobWrapperFactory dependency9) {
        this.dependency1 = dependency1;
        this.dependency2 = dependency2;
        this.dependency3 = dependency3;
        this.dependency4 = dependency4;
        this.dependency5 = dependency5;
        this.dependency6 = dependency6;
        this.dependency7 = dependency7;
        this.dependency8 = dependency8;
        this.dependency9 = dependency9;
    }

    /**
     * Arguments pair with constructor slots by position. JobHolderFactory fills the save slot,
     * JobAdapterFactory the ClearHeartRateDataForPeriodUseCase slot and JobHelperFactory the
     * ClearAllWeightDataBySourceUseCase slot.
     */
    public static SenaryFactory create(JobHolderFactory dependency1, GetBodyCompositionUseCaseFactory dependency2, AggregatedWeightUseCaseFactory dependency3, JobAdapterFactory dependency4, JobHelperFactory dependency5, SingleDateUseCaseFactory dependency6, Provider<ActionDispatcher> dependency7, StateHolderFactory dependency8, JobWrapperFactory dependency9) {
        return new SenaryFactory(dependency1, dependency2, dependency3, dependency4, dependency5, dependency6, dependency7, dependency8, dependency9);
    }

    @Override
    public final WeightHistorySync get() {
        // All nine are resolved before construction. Any exception leaves nothing built.
        SaveWeightHistoryEntriesUseCase saveWeightHistoryEntriesUseCase = dependency1.get();
        GetBodyCompositionUseCase getBodyCompositionUseCase = dependency2.get();
        AggregatedWeightUseCase aggregatedWeightUseCase = dependency3.get();
        ClearHeartRateDataForPeriodUseCase clearHeartRateDataForPeriodUseCase = dependency4.get();
        ClearAllWeightDataBySourceUseCase clearAllWeightDataBySourceUseCase = dependency5.get();
        SingleDateUseCase singleDateUseCase = dependency6.get();
        ActionDispatcher actionDispatcher = dependency7.get();
        TimeProvider timeProvider = dependency8.get();
        RemoveWeightEntriesUseCase removeWeightEntriesUseCase = dependency9.get();
        // The order must match the WeightHistorySync constructor, with removeWeightEntriesUseCase
        // ninth.
        return new WeightHistorySync(saveWeightHistoryEntriesUseCase, getBodyCompositionUseCase, aggregatedWeightUseCase, clearHeartRateDataForPeriodUseCase, clearAllWeightDataBySourceUseCase, singleDateUseCase, actionDispatcher, timeProvider, removeWeightEntriesUseCase);
    }
}

//SenaryFactory provides WeightHistorySync
//Injects: SaveWeightHistoryEntriesUseCase, GetBodyCompositionUseCase, AggregatedWeightUseCase, ClearHeartRateDataForPeriodUseCase, ClearAllWeightDataBySourceUseCase, SingleDateUseCase, ActionDispatcher, TimeProvider, RemoveWeightEntriesUseCase
