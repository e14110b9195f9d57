/*
 * Assembles a CalorieTrackerEntrySyncMapper from sixteen typed providers and one
 * SleepGoalProvider, covering step, sleep, HRV, device info, settings, sync offset, time, dispatch
 * and analytics dependencies. create takes mostly concrete use-case factories and forwards them by
 * position to the constructor, which takes raw Providers and stores them in typed fields. get()
 * resolves all seventeen once per call and builds a new mapper. Because the constructor is raw and
 * positional, only the shared order across create, the constructor, the fields and the mapper's
 * constructor keeps each dependency in its slot.
 */
package app.bracelets.middleware;

import analytics8.BraceletAnalytics;
import analytics.ProviderFactory;
import app.domain.model.TimeProvider;
import collection.CollectionProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;
import settings.BraceletSettingsProvider;
import sleepdata.SleepDataProvider;
import sleepgoal.SleepGoalProvider;
import app.qualetro.SaveSleepGoalUseCase;
import app.di.source.StateHolderFactory;
import syncoffset.SyncOffsetRangeProvider;
import app.bracelets.BraceletsFetchAction;
import usecases.BraceletsFetchActionFactory;
import app.bracelets.ClearHrvForPeriodAction;
import usecases.ClearHrvForPeriodActionFactory;
import app.bracelets.ClearSleepDataForDayUseCase;
import app.bracelets.ClearStepsDataUseCase;
import usecases.ClearStepsDataUseCaseFactory;
import app.bracelets.GetBandInfoUseCase;
import usecases.GetBandInfoUseCaseFactory;
import app.bracelets.GetBraceletSettingsUseCase;
import app.bracelets.GetDeviceInfoUseCase;
import usecases.GetDeviceInfoUseCaseFactory;
import app.bracelets.SaveSleepDataUseCase;
import app.bracelets.SaveSleepIntervalUseCase;
import usecases.SaveSleepIntervalUseCaseFactory;
import app.bracelets.StoreHrvDataUseCase;
import usecases.StoreHrvDataUseCaseFactory;
import app.bracelets.StoreSimulatedStepsUseCase;
import usecases.StoreSimulatedStepsUseCaseFactory;
import app.bracelets.StoreStepDataUseCase;
import usecases.StoreStepDataUseCaseFactory;
import app.bracelets.SyncOffsetRangeUseCase;

// Factory
public final class PipelineFactory implements Factory<CalorieTrackerEntrySyncMapper> {

    /**
     * Field order mirrors the mapper's constructor: the first sixteen fields feed its first
     * sixteen parameters, and saveSleepGoalProvider feeds the last.
     */
    public final Provider<ClearStepsDataUseCase> clearStepsDataProvider;
    public final Provider<GetDeviceInfoUseCase> getDeviceInfoProvider;
    public final Provider<StoreSimulatedStepsUseCase> storeSimulatedStepsProvider;
    public final Provider<SyncOffsetRangeUseCase> syncOffsetRangeProvider;
    public final Provider<StoreStepDataUseCase> storeStepDataProvider;
    public final Provider<SaveSleepIntervalUseCase> saveSleepIntervalProvider;
    public final Provider<GetBraceletSettingsUseCase> getBraceletSettingsProvider;
    public final Provider<BraceletsFetchAction> braceletsFetchProvider;
    public final Provider<SaveSleepDataUseCase> saveSleepDataProvider;
    public final Provider<ClearSleepDataForDayUseCase> clearSleepDataForDayProvider;
    public final Provider<GetBandInfoUseCase> getBandInfoProvider;
    /**
     * timeProvider comes from a StateHolderFactory that create passes without a cast, since the
     * constructor accepts raw Providers.
     */
    public final Provider<TimeProvider> timeProvider;
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<ClearHrvForPeriodAction> clearHrvForPeriodProvider;
    public final Provider<BraceletAnalytics> analyticsProvider;
    public final Provider<StoreHrvDataUseCase> storeHrvDataProvider;
    /**
     * Typed as SleepGoalProvider rather than Provider<SaveSleepGoalUseCase>, so its get() result
     * needs the cast in get() and is checked only there.
     */
    public final SleepGoalProvider saveSleepGoalProvider;

    /**
     * Every parameter except the last is a raw Provider, so two arguments passed in swapped
     * positions still compile; the fields would then carry a wrong element type until get() fails
     * with a ClassCastException.
     */
    public PipelineFactory(Provider clearStepsDataProvider, Provider getDeviceInfoProvider, Provider storeSimulatedStepsProvider, Provider syncOffsetRangeProvider, Provider storeStepDataProvider, Provider saveSleepIntervalProvider, Provider getBraceletSettingsProvider, Provider braceletsFetchProvider, Provider saveSleepDataProvider, Provider clearSleepDataForDayProvider, Provider getBandInfoProvider, Provider timeProvider, Provider actionDispatcherProvider, Provider clearHrvForPeriodProvider, Provider analyticsProvider, Provider storeHrvDataProvider, SleepGoalProvider saveSleepGoalProvider) {
        this.clearStepsDataProvider = clearStepsDataProvider;
        this.getDeviceInfoProvider = getDeviceInfoProvider;
        this.storeSimulatedStepsProvider = storeSimulatedStepsProvider;
        this.syncOffsetRangeProvider = syncOffsetRangeProvider;
        this.storeStepDataProvider = storeStepDataProvider;
        this.saveSleepIntervalProvider = saveSleepIntervalProvider;
        this.getBraceletSettingsProvider = getBraceletSettingsProvider;
        this.braceletsFetchProvider = braceletsFetchProvider;
        this.saveSleepDataProvider = saveSleepDataProvider;
        this.clearSleepDataForDayProvider = clearSleepDataForDayProvider;
        this.getBandInfoProvider = getBandInfoProvider;
        this.timeProvider = timeProvider;
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.clearHrvForPeriodProvider = clearHrvForPeriodProvider;
        this.analyticsProvider = analyticsProvider;
        this.storeHrvDataProvider = storeHrvDataProvider;
        this.saveSleepGoalProvider = saveSleepGoalProvider;
    }

    @Override
    public CalorieTrackerEntrySyncMapper get() {
        // Arguments are evaluated left to right, so providers are called in field order, each
        // exactly once. A provider that throws stops the call before the mapper is built, and the
        // results already fetched go unused.
        return new CalorieTrackerEntrySyncMapper(clearStepsDataProvider.get(), getDeviceInfoProvider.get(), storeSimulatedStepsProvider.get(), syncOffsetRangeProvider.get(), storeStepDataProvider.get(), saveSleepIntervalProvider.get(), getBraceletSettingsProvider.get(), braceletsFetchProvider.get(), saveSleepDataProvider.get(), clearSleepDataForDayProvider.get(), getBandInfoProvider.get(), timeProvider.get(), actionDispatcherProvider.get(), clearHrvForPeriodProvider.get(), analyticsProvider.get(), storeHrvDataProvider.get(), (SaveSleepGoalUseCase) saveSleepGoalProvider.get());
    }

    /**
     * Each concrete factory parameter is accepted where the constructor expects a raw Provider;
     * only actionDispatcherProvider arrives as a plain Provider, and saveSleepGoalProvider keeps
     * its own type.
     */
    public static PipelineFactory create(ClearStepsDataUseCaseFactory clearStepsDataProvider, GetDeviceInfoUseCaseFactory getDeviceInfoProvider, StoreSimulatedStepsUseCaseFactory storeSimulatedStepsProvider, SyncOffsetRangeProvider syncOffsetRangeProvider, StoreStepDataUseCaseFactory storeStepDataProvider, SaveSleepIntervalUseCaseFactory saveSleepIntervalProvider, BraceletSettingsProvider getBraceletSettingsProvider, BraceletsFetchActionFactory braceletsFetchProvider, SleepDataProvider saveSleepDataProvider, CollectionProvider clearSleepDataForDayProvider, GetBandInfoUseCaseFactory getBandInfoProvider, StateHolderFactory timeProvider, Provider actionDispatcherProvider, ClearHrvForPeriodActionFactory clearHrvForPeriodProvider, ProviderFactory analyticsProvider, StoreHrvDataUseCaseFactory storeHrvDataProvider, SleepGoalProvider saveSleepGoalProvider) {
        // Forwards all seventeen arguments unchanged and in declaration order; adding a dependency
        // means inserting it at the same index here, in the constructor and in the mapper's
        // constructor.
        return new PipelineFactory(clearStepsDataProvider, getDeviceInfoProvider, storeSimulatedStepsProvider, syncOffsetRangeProvider, storeStepDataProvider, saveSleepIntervalProvider, getBraceletSettingsProvider, braceletsFetchProvider, saveSleepDataProvider, clearSleepDataForDayProvider, getBandInfoProvider, timeProvider, actionDispatcherProvider, clearHrvForPeriodProvider, analyticsProvider, storeHrvDataProvider, saveSleepGoalProvider);
    }
}
