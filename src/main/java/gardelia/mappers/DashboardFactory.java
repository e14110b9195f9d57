/*
 * Builds the daily recap view-state mapper by calling the dispatcher provider and four
 * sub-factories on every get(). Each recap mapper therefore receives newly requested steps, sleep,
 * heart-rate and shared mapper objects.
 */
package gardelia.mappers;

import com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep.SleepProviderFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

public final class DashboardFactory implements Factory<BandDailyRecapViewStateMapper> {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final ModuleProvider moduleProvider;
    public final RecapFactory recapFactory;
    public final ChartFactory chartFactory;
    public final SleepProviderFactory sleepMapperFactory;

    public DashboardFactory(Provider actionDispatcherProvider, ModuleProvider moduleProvider, RecapFactory recapFactory, ChartFactory chartFactory, SleepProviderFactory sleepMapperFactory) {
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.moduleProvider = moduleProvider;
        this.recapFactory = recapFactory;
        this.chartFactory = chartFactory;
        this.sleepMapperFactory = sleepMapperFactory;
    }

    @Override
    public final BandDailyRecapViewStateMapper get() {
        ActionDispatcher actionDispatcher = actionDispatcherProvider.get();
        // moduleProvider must have been built with kind 0. Any other kind returns a
        // DebugKillSwitchStore, and this cast then throws ClassCastException.
        GardeLiaStepsViewStateMapper stepsViewStateMapper = (GardeLiaStepsViewStateMapper) moduleProvider.get();
        // recapFactory supplies the sleep mapper and chartFactory the heart-rate mapper, as their
        // get() methods show.
        GardeLiaSleepViewStateMapper sleepViewStateMapper = (GardeLiaSleepViewStateMapper) recapFactory.get();
        GardeLiaHeartRateViewStateMapper heartRateViewStateMapper = (GardeLiaHeartRateViewStateMapper) chartFactory.get();
        // The sleep mapper factory's result is cast to GardeLiaMappers and passed last.
        GardeLiaMappers gardeLiaMappers = (GardeLiaMappers) sleepMapperFactory.get();
        return new BandDailyRecapViewStateMapper(actionDispatcher, stepsViewStateMapper, sleepViewStateMapper, heartRateViewStateMapper, gardeLiaMappers);
    }
}
