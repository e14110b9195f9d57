/*
 * Builds CalorieTrackerSettingsMiddlewareImpl objects for dependency injection. The constructor
 * stores ten providers and a SourceHolderProvider. Each get() asks all eleven for a value, in
 * field declaration order, and passes them to the middleware constructor. No result is cached, so
 * every call yields a new middleware. create() accepts concrete factory types and forwards them
 * unchanged to the constructor.
 */
package calorie.tracker.middleware;

import app.analytics.calories.CalorieTrackerAnalytics2;
import app.calorie.goal.ClearCalorieTrackerMacrosUseCase;
import app.calorie.goal.CalorieTrackerRestoreDefaultsUseCase;
import app.calorie.goal.LoadCalorieTrackerMacrosUseCase2;
import app.calorie.goal.SaveCalorieGoalUseCase;
import app.calorie.goal.SaveCalorieTrackerMacrosUseCase;
import app.calorie.goal.SaveCalorieUnitUseCase;
import app.calorie.goal.SourceHolderProvider;
import app.calorie.goal.MapperSource;
import app.calorie.goal.RemoteSourceHolder;
import app.calorie.goal.KindSwitchFactoryAlt;
import app.calorie.goal.ClockSource2;
import app.calorie.goal.PolicySource;
import app.calorie.goal.PolicyProvider;
import app.factories3.UiEffectDispatcher;
import app.navigation3.FeedbackNavigator;
import app.navigation3.NetworkModule;
import app.stories.mapper.MultiModeFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;

public final class RepositoryFactory implements Factory<CalorieTrackerSettingsMiddlewareImpl> {
    public final Provider<ActionDispatcher> settingsProvider;
    public final Provider<UiEffectDispatcher> schedulerProvider;
    public final Provider<LoadCalorieTrackerMacrosUseCase2> localProvider;
    public final Provider<SaveCalorieTrackerMacrosUseCase> remoteProvider;
    public final Provider<SaveCalorieGoalUseCase> mapperProvider;
    public final Provider<SaveCalorieUnitUseCase> cacheProvider;
    public final Provider<CalorieTrackerRestoreDefaultsUseCase> validatorProvider;
    public final Provider<ClearCalorieTrackerMacrosUseCase> policyProvider;
    public final Provider<FeedbackNavigator> networkProvider;
    public final Provider<CalorieTrackerAnalytics2> storageProvider;
    /**
     * Stored as the SourceHolderProvider itself, not wrapped in a Provider. Its get() runs once
     * per middleware and supplies the last constructor argument.
     */
    public final SourceHolderProvider holder;

    /**
     * Parameter names differ from the fields they fill, and only position counts. useCaseProvider
     * goes to localProvider, actionCreatorProvider to remoteProvider, repositoryProvider to
     * mapperProvider and servicesProvider to cacheProvider. actionCreatorProvider2 goes to
     * validatorProvider, repositoryProvider2 to policyProvider, servicesProvider2 to
     * networkProvider and servicesProvider3 to storageProvider.
     */
    public RepositoryFactory(Provider<ActionDispatcher> settingsProvider,
                             Provider<UiEffectDispatcher> schedulerProvider,
                             Provider<LoadCalorieTrackerMacrosUseCase2> useCaseProvider,
                             Provider<SaveCalorieTrackerMacrosUseCase> actionCreatorProvider,
                             Provider<SaveCalorieGoalUseCase> repositoryProvider,
                             Provider<SaveCalorieUnitUseCase> servicesProvider,
                             Provider<CalorieTrackerRestoreDefaultsUseCase> actionCreatorProvider2,
                             Provider<ClearCalorieTrackerMacrosUseCase> repositoryProvider2,
                             Provider<FeedbackNavigator> servicesProvider2,
                             Provider<CalorieTrackerAnalytics2> servicesProvider3, SourceHolderProvider holder) {
        this.settingsProvider = settingsProvider;
        this.schedulerProvider = schedulerProvider;
        this.localProvider = useCaseProvider;
        this.remoteProvider = actionCreatorProvider;
        this.mapperProvider = repositoryProvider;
        this.cacheProvider = servicesProvider;
        this.validatorProvider = actionCreatorProvider2;
        this.policyProvider = repositoryProvider2;
        this.networkProvider = servicesProvider2;
        this.storageProvider = servicesProvider3;
        this.holder = holder;
    }

    /**
     * Each concrete parameter type goes into a Provider-typed constructor slot, so it has to be
     * assignable to that Provider. The names match neither slot nor type. The third argument,
     * loadCalorieTrackerUseCaseFactory of type MapperSource, fills the
     * Provider<LoadCalorieTrackerMacrosUseCase2> slot. The fifth, loadCalorieGoalUseCaseFactory of
     * type KindSwitchFactoryAlt, fills Provider<SaveCalorieGoalUseCase>. The last,
     * saveCuisineTypeActionCreatorFactory, becomes holder.
     */
    public static RepositoryFactory create(Provider<ActionDispatcher> actionDispatcherProvider, Provider<UiEffectDispatcher> uiEffectDispatcherProvider,
                                           MapperSource loadCalorieTrackerUseCaseFactory,
                                           RemoteSourceHolder saveCalorieTrackerMacrosRemoteActionCreatorFactory,
                                           KindSwitchFactoryAlt loadCalorieGoalUseCaseFactory,
                                           ClockSource2 saveCalorieUnitUseCaseFactory,
                                           PolicySource restoreCalorieTrackerDefaultsUseCaseFactory,
                                           PolicyProvider clearCalorieTrackerMacrosUseCaseFactory,
                                           NetworkModule feedbackNavigatorFactory,
                                           MultiModeFactory networkActionCreatorFactory,
                                           SourceHolderProvider saveCuisineTypeActionCreatorFactory) {
        // Forwards all eleven arguments by position; no provider is invoked until get().
        return new RepositoryFactory(
                actionDispatcherProvider,
                uiEffectDispatcherProvider,
                loadCalorieTrackerUseCaseFactory,
                saveCalorieTrackerMacrosRemoteActionCreatorFactory,
                loadCalorieGoalUseCaseFactory,
                saveCalorieUnitUseCaseFactory,
                restoreCalorieTrackerDefaultsUseCaseFactory,
                clearCalorieTrackerMacrosUseCaseFactory,
                feedbackNavigatorFactory,
                networkActionCreatorFactory,
                saveCuisineTypeActionCreatorFactory);
    }

    @Override
    public CalorieTrackerSettingsMiddlewareImpl get() {
        // Eleven arguments: the ten provider values in field declaration order, then holder.get().
        // Providers are called left to right, so if one throws, the later ones are never asked and
        // no middleware is built.
        return new CalorieTrackerSettingsMiddlewareImpl(
                settingsProvider.get(),
                schedulerProvider.get(),
                localProvider.get(),
                remoteProvider.get(),
                mapperProvider.get(),
                cacheProvider.get(),
                validatorProvider.get(),
                policyProvider.get(),
                networkProvider.get(),
                storageProvider.get(),
                holder.get());
    }
}
