/*
 * Supplies Dagger with a WeightHistorySync built from nine dependencies. create() takes the
 * concrete factory for each slot and forwards them positionally. The constructor keeps eight as
 * typed providers and JobWrapperFactory as a concrete field. get() resolves all nine in
 * constructor order and passes them to the WeightHistorySync constructor, returning a new instance
 * per call. The ActionDispatcher provider comes in already typed. StateHolderFactory is the
 * TimeProvider source, as in the other factories.
 */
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

public final class SenaryFactory implements Factory<WeightHistorySync> {
    /**
     * Kept as the concrete JobWrapperFactory, whose get() yields the RemoveWeightEntriesUseCase.
     * It is declared first but is the ninth and last parameter everywhere else.
     */
    public final JobWrapperFactory removeWeightEntriesUseCaseProvider;
    public final Provider<SaveWeightHistoryEntriesUseCase> saveWeightHistoryEntriesUseCaseProvider;
    public final Provider<GetBodyCompositionUseCase> getBodyCompositionUseCaseProvider;
    public final Provider<AggregatedWeightUseCase> aggregatedWeightUseCaseProvider;
    public final Provider<ClearHeartRateDataForPeriodUseCase> clearHeartRateDataForPeriodUseCaseProvider;
    public final Provider<ClearAllWeightDataBySourceUseCase> clearAllWeightDataBySourceUseCaseProvider;
    public final Provider<SingleDateUseCase> singleDateUseCaseProvider;
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<TimeProvider> timeProviderProvider;

    /**
     * Fields are assigned by name. Callers and create() must follow this parameter order, with
     * JobWrapperFactory last.
     */
    public SenaryFactory(Provider<SaveWeightHistoryEntriesUseCase> saveWeightHistoryEntriesUseCaseProvider, Provider<GetBodyCompositionUseCase> getBodyCompositionUseCaseProvider, Provider<AggregatedWeightUseCase> aggregatedWeightUseCaseProvider, Provider<ClearHeartRateDataForPeriodUseCase> clearHeartRateDataForPeriodUseCaseProvider, Provider<ClearAllWeightDataBySourceUseCase> clearAllWeightDataBySourceUseCaseProvider, Provider<SingleDateUseCase> singleDateUseCaseProvider, Provider<ActionDispatcher> actionDispatcherProvider, Provider<TimeProvider> timeProviderProvider, JobWrapperFactory removeWeightEntriesUseCaseProvider) {
        this.saveWeightHistoryEntriesUseCaseProvider = saveWeightHistoryEntriesUseCaseProvider;
        this.getBodyCompositionUseCaseProvider = getBodyCompositionUseCaseProvider;
        this.aggregatedWeightUseCaseProvider = aggregatedWeightUseCaseProvider;
        this.clearHeartRateDataForPeriodUseCaseProvider = clearHeartRateDataForPeriodUseCaseProvider;
        this.clearAllWeightDataBySourceUseCaseProvider = clearAllWeightDataBySourceUseCaseProvider;
        this.singleDateUseCaseProvider = singleDateUseCaseProvider;
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.timeProviderProvider = timeProviderProvider;
        this.removeWeightEntriesUseCaseProvider = removeWeightEntriesUseCaseProvider;
    }

    /**
     * Slots pair by position. JobHolderFactory fills the SaveWeightHistoryEntriesUseCase slot,
     * JobAdapterFactory the ClearHeartRateDataForPeriodUseCase slot, JobHelperFactory the
     * ClearAllWeightDataBySourceUseCase slot, and StateHolderFactory the TimeProvider slot. The
     * other factories match their slot by name.
     */
    public static SenaryFactory create(JobHolderFactory saveWeightHistoryEntriesUseCaseProvider, GetBodyCompositionUseCaseFactory getBodyCompositionUseCaseProvider, AggregatedWeightUseCaseFactory aggregatedWeightUseCaseProvider, JobAdapterFactory clearHeartRateDataForPeriodUseCaseProvider, JobHelperFactory clearAllWeightDataBySourceUseCaseProvider, SingleDateUseCaseFactory singleDateUseCaseProvider, Provider<ActionDispatcher> actionDispatcherProvider, StateHolderFactory timeProviderProvider, JobWrapperFactory removeWeightEntriesUseCaseProvider) {
        return new SenaryFactory(saveWeightHistoryEntriesUseCaseProvider, getBodyCompositionUseCaseProvider, aggregatedWeightUseCaseProvider, clearHeartRateDataForPeriodUseCaseProvider, clearAllWeightDataBySourceUseCaseProvider, singleDateUseCaseProvider, actionDispatcherProvider, timeProviderProvider, removeWeightEntriesUseCaseProvider);
    }

    @Override
    public final WeightHistorySync get() {
        // The nine providers are asked in constructor order. A failure in one stops the sequence
        // and no WeightHistorySync is built.
        SaveWeightHistoryEntriesUseCase saveWeightHistoryEntriesUseCase = saveWeightHistoryEntriesUseCaseProvider.get();
        GetBodyCompositionUseCase getBodyCompositionUseCase = getBodyCompositionUseCaseProvider.get();
        AggregatedWeightUseCase aggregatedWeightUseCase = aggregatedWeightUseCaseProvider.get();
        ClearHeartRateDataForPeriodUseCase clearHeartRateDataForPeriodUseCase = clearHeartRateDataForPeriodUseCaseProvider.get();
        ClearAllWeightDataBySourceUseCase clearAllWeightDataBySourceUseCase = clearAllWeightDataBySourceUseCaseProvider.get();
        SingleDateUseCase singleDateUseCase = singleDateUseCaseProvider.get();
        ActionDispatcher actionDispatcher = actionDispatcherProvider.get();
        TimeProvider timeProvider = timeProviderProvider.get();
        // Resolved last, after the ActionDispatcher and TimeProvider, because it is the final
        // constructor argument.
        RemoveWeightEntriesUseCase removeWeightEntriesUseCase = removeWeightEntriesUseCaseProvider.get();
        // The arguments are positional and must follow the WeightHistorySync constructor exactly,
        // with RemoveWeightEntriesUseCase ninth.
        return new WeightHistorySync(saveWeightHistoryEntriesUseCase, getBodyCompositionUseCase, aggregatedWeightUseCase, clearHeartRateDataForPeriodUseCase, clearAllWeightDataBySourceUseCase, singleDateUseCase, actionDispatcher, timeProvider, removeWeightEntriesUseCase);
    }
}

//SenaryFactory provides WeightHistorySync
//Injects: SaveWeightHistoryEntriesUseCase, GetBodyCompositionUseCase, AggregatedWeightUseCase, ClearHeartRateDataForPeriodUseCase, ClearAllWeightDataBySourceUseCase, SingleDateUseCase, ActionDispatcher, TimeProvider, RemoveWeightEntriesUseCase
