/*
 * Builds BraleRoActionHandler instances for dependency injection. The constructor and create()
 * store sixteen providers and a KindSwitchFactory. get() resolves them and mixes in shared holder
 * values and freshly created helpers, each in the exact slot the handler constructor expects.
 * settingsProvider is declared after the other fields but passed first, so declaration order does
 * not match argument order.
 */
package calorie.tracker.middleware;

import app.analytics.calories.CalorieTrackerAnalytics;
import app.analytics.calories.CalorieTrackerAnalytics2;
import app.analytics.calories.StorageModule;
import app.calorie.goal.AlbumProvider;
import app.calorie.goal.CalorieTrackerDecrementInteractionsUseCase;
import app.calorie.goal.ClientProvider;
import app.calorie.goal.FeedProvider;
import app.calorie.goal.GetMealTypeLogsUseCase;
import app.calorie.goal.GetShouldHighlightBraleRoUseCase;
import app.calorie.goal.GetShouldShowAiBarcodeHintUseCase;
import app.calorie.goal.HeaderProvider;
import app.calorie.goal.InterceptorProvider;
import app.calorie.goal.InvalidateAiImagesCacheUseCase;
import app.calorie.goal.KindSwitchFactory;
import app.calorie.goal.ModeSwitchFactory;
import app.calorie.goal.PhotoProvider;
import app.calorie.goal.SaveShouldHighlightBraleRoUseCase;
import app.calorie.goal.SearchDishesByBarcodeUseCase;
import app.calorie.goal.SearchDishesWithAiUseCase;
import app.calorie.goal.SetCalorieGoalEnabledUseCase;
import app.calorie.goal.WrappedStateFactory;
import app.connectivity.contract.ConnectivityMonitor;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.factories3.UiEffectDispatcher;
import app.navigation3.FeedbackNavigator;
import app.navigation3.NetworkModule;
import app.stories.mapper.MultiModeFactory;
import app.text.ImageRegistry;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;
import mappers.MealTypeToIntercomValueMapper;
import nutrition.DishNutritionKt;
import photo.scanner.BarcodeScanner;
import photo.scanner.ConfigRegistry;
import app.consent.withdraw.SwitchingRepositoryProvider;

/**
 * Dagger factory producing an BraleRoActionHandler. Every get() call builds a new handler and
 * calls get() on each stored provider again, so whether dependencies are shared depends only on
 * how those providers are scoped.
 */
public final class ScreenFactory implements Factory<BraleRoActionHandler> {
    /**
     * networkProvider through userProvider supply handler arguments 2 to 8, in declaration order.
     */
    public final Provider<FeedbackNavigator> networkProvider;
    public final Provider<CalorieTrackerAnalytics2> storageProvider;
    public final Provider<CalorieTrackerAnalytics> cacheProvider;
    public final Provider<ConnectivityMonitor> clockProvider;
    public final Provider<SearchDishesWithAiUseCase> sessionProvider;
    public final Provider<GetShouldHighlightBraleRoUseCase> authProvider;
    public final Provider<SaveShouldHighlightBraleRoUseCase> userProvider;

    /**
     * pageProvider through schedulerProvider supply arguments 9 to 12, directly before the image
     * loader slot.
     */
    public final Provider<GetShouldShowAiBarcodeHintUseCase> pageProvider;
    public final Provider<SetCalorieGoalEnabledUseCase> prefsProvider;
    public final Provider<SearchDishesByBarcodeUseCase> dispatcherProvider;
    public final Provider<UiEffectDispatcher> schedulerProvider;
    /**
     * loaderProvider, resourceProvider, routerProvider and bundleProvider fill arguments 16 to 19.
     * They sit between the DishNutritionKt instance and the MealTypeToIntercomValueMapper.
     */
    public final Provider<InvalidateAiImagesCacheUseCase> loaderProvider;
    public final Provider<TimeProvider> resourceProvider;
    public final Provider<GetMealTypeLogsUseCase> routerProvider;
    public final Provider<CalorieTrackerDecrementInteractionsUseCase> bundleProvider;

    /**
     * Kept as the KindSwitchFactory itself. get() calls its get() for each handler and passes the
     * value as the 22nd and last argument.
     */
    public final KindSwitchFactory modelHolder;
    /**
     * Declared last, but taken first by the constructor and used as the first handler argument.
     */
    public final Provider<ActionDispatcher> settingsProvider;

    /**
     * Stores each argument as given, with no checks. A null here shows up only as a
     * NullPointerException when get() calls that provider.
     */
    public ScreenFactory(Provider<ActionDispatcher> settingsProvider,
                         Provider<FeedbackNavigator> networkProvider,
                         Provider<CalorieTrackerAnalytics2> storageProvider,
                         Provider<CalorieTrackerAnalytics> cacheProvider,
                         Provider<ConnectivityMonitor> clockProvider,
                         Provider<SearchDishesWithAiUseCase> sessionProvider,
                         Provider<GetShouldHighlightBraleRoUseCase> authProvider,
                         Provider<SaveShouldHighlightBraleRoUseCase> userProvider,
                         Provider<GetShouldShowAiBarcodeHintUseCase> pageProvider,
                         Provider<SetCalorieGoalEnabledUseCase> prefsProvider,
                         Provider<SearchDishesByBarcodeUseCase> dispatcherProvider,
                         Provider<UiEffectDispatcher> schedulerProvider,
                         Provider<InvalidateAiImagesCacheUseCase> loaderProvider,
                         Provider<TimeProvider> resourceProvider,
                         Provider<GetMealTypeLogsUseCase> routerProvider,
                         Provider<CalorieTrackerDecrementInteractionsUseCase> bundleProvider,
                         KindSwitchFactory modelHolder) {
        this.settingsProvider = settingsProvider;
        this.networkProvider = networkProvider;
        this.storageProvider = storageProvider;
        this.cacheProvider = cacheProvider;
        this.clockProvider = clockProvider;
        this.sessionProvider = sessionProvider;
        this.authProvider = authProvider;
        this.userProvider = userProvider;
        this.pageProvider = pageProvider;
        this.prefsProvider = prefsProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.schedulerProvider = schedulerProvider;
        this.loaderProvider = loaderProvider;
        this.resourceProvider = resourceProvider;
        this.routerProvider = routerProvider;
        this.bundleProvider = bundleProvider;
        this.modelHolder = modelHolder;
    }

    /**
     * Accepts concrete module and factory types for most slots and forwards them unchanged, so
     * each must be assignable to the Provider type of its constructor slot. For example,
     * SwitchingRepositoryProvider fills Provider<SearchDishesWithAiUseCase> and StateHolderFactory
     * fills Provider<TimeProvider>. Only settingsProvider, clockProvider and schedulerProvider
     * arrive already typed as Provider.
     */
    public static ScreenFactory create(Provider<ActionDispatcher> settingsProvider,
                                       NetworkModule networkProvider, MultiModeFactory storageProvider, StorageModule cacheProvider, Provider<ConnectivityMonitor> clockProvider, SwitchingRepositoryProvider sessionProvider,
                                       PhotoProvider authProvider, FeedProvider userProvider, AlbumProvider pageProvider, ModeSwitchFactory prefsProvider, HeaderProvider dispatcherProvider, Provider<UiEffectDispatcher> schedulerProvider,
                                       WrappedStateFactory loaderProvider, StateHolderFactory resourceProvider, ClientProvider routerProvider, InterceptorProvider bundleProvider,
                                       KindSwitchFactory modelHolder) {
        // Forwards all seventeen arguments in the same order, so building the factory triggers no
        // provider call.
        return new ScreenFactory(settingsProvider,
                networkProvider,
                storageProvider,
                cacheProvider,
                clockProvider,
                sessionProvider,
                authProvider,
                userProvider,
                pageProvider,
                prefsProvider,
                dispatcherProvider,
                schedulerProvider,
                loaderProvider,
                resourceProvider,
                routerProvider,
                bundleProvider,
                modelHolder);
    }

    /**
     * Providers and helpers are evaluated left to right. If, say, loaderProvider throws, the
     * BarcodeScanner and DishNutritionKt just created are dropped and the providers after it are
     * never asked.
     */
    @Override
    public BraleRoActionHandler get() {
        // Arguments are positional and must follow the BraleRoActionHandler constructor: 17 come
        // from fields and 5 are added here, 22 in all. The image loader (13th) and the text source
        // (21st) come from shared INSTANCE holders. BarcodeScanner, DishNutritionKt and
        // MealTypeToIntercomValueMapper are created fresh for each handler.
        return new BraleRoActionHandler(
                settingsProvider.get(),
                networkProvider.get(),
                storageProvider.get(),
                cacheProvider.get(),
                clockProvider.get(),
                sessionProvider.get(),
                authProvider.get(),
                userProvider.get(),

                pageProvider.get(),
                prefsProvider.get(),
                dispatcherProvider.get(),
                schedulerProvider.get(),
                ConfigRegistry.ImageLoaderHolder.INSTANCE.get(),
                new BarcodeScanner(),
                new DishNutritionKt(),
                loaderProvider.get(),
                resourceProvider.get(),
                routerProvider.get(),
                bundleProvider.get(),
                new MealTypeToIntercomValueMapper(),
                ImageRegistry.TextSourceHolder.INSTANCE.get(),
                modelHolder.get());
    }
}
