/*
 * Assembles CalorieTrackerEffects objects for dependency injection. The constructor, or create(),
 * stores 28 providers plus one UseCaseFactory. Each get() call asks every one of them for a value
 * and passes the results, with three values it creates or fetches itself, to the
 * CalorieTrackerEffects constructor. Nothing is cached between get() calls, so whether two effects
 * objects share a dependency depends only on how the stored providers behave. The only call order
 * needed is construction before get().
 */
package calorie.tracker.middleware;

import app.analytics.calories.CalorieTrackerAnalytics2;
import app.calorie.goal.BandDebugScreenHolder;
import app.calorie.goal.BandLanguageViewState;
import app.calorie.goal.BraceletsBackendMiddleware;
import app.calorie.goal.CacheHelper;
import app.calorie.goal.CalorieTrackerIncrementInteractionsUseCase;
import app.calorie.goal.CalorieTrackerProvider;
import app.calorie.goal.CalorieTrackerShouldShowFeedbackUseCase;
import app.calorie.goal.CalorieTrackerUseCaseFactory;
import app.calorie.goal.ChatViewStateMapper;
import app.calorie.goal.ClientProvider;
import app.calorie.goal.ConverterSource;
import app.calorie.goal.FeedSource;
import app.calorie.goal.FormatterSource;
import app.calorie.goal.GatewaySource;
import app.calorie.goal.GetCalorieTrackerDataUseCase;
import app.calorie.goal.GetCalorieTrackerLogUseCase;
import app.calorie.goal.GetCalorieTrackerMealUseCase;
import app.calorie.goal.GetCuisineTypeUseCase;
import app.calorie.goal.GetMealTypeLogsUseCase;
import app.calorie.goal.GetMealsByIdsUseCase;
import app.calorie.goal.GetRecentLoggedDishesUseCase;
import app.calorie.goal.HeaderProvider;
import app.calorie.goal.ImageCache;
import app.calorie.goal.ImageSource;
import app.calorie.goal.IoSource;
import app.calorie.goal.LoadCalorieGoalUseCase;
import app.calorie.goal.LoadCalorieTrackerHistoryUseCase;
import app.calorie.goal.LoadCalorieTrackerMacrosUseCase;
import app.calorie.goal.LoadCalorieTrackerMacrosUseCase2;
import app.calorie.goal.LoadCalorieUnitUseCase;
import app.calorie.goal.MapperSource;
import app.calorie.goal.NetworkGateway;
import app.calorie.goal.ParserSource;
import app.calorie.goal.PhotoSource;
import app.calorie.goal.RemoteSource;
import app.calorie.goal.SaveDishPortionUseCase;
import app.calorie.goal.SearchDishesByBarcodeUseCase;
import app.calorie.goal.SearchRecipesByCuisineUseCase;
import app.calorie.goal.TransformSource;
import app.calorie.goal.UpdateFoodLogsUseCase;
import app.calorie.goal.UseCaseFactory;
import app.calorie.goal.UseCaseSource;
import app.calorie.goal.ValidatorSource;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.factories3.SwitchingFactory;
import app.factories3.UiEffectDispatcher;
import app.locale.formatting.LocaleInfo;
import app.navigation3.FeedbackNavigator;
import app.navigation3.NetworkModule;
import app.repositories.SwitchingRepositoryFactory;
import app.stories.mapper.MultiModeFactory;
import app.text.ImageRegistry;
import banners.HealthConnectBannerTypeProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;
import mappers.MealTypeToIntercomValueMapper;

public final class ComponentFactory implements Factory<CalorieTrackerEffects> {
    /**
     * Field names do not follow the held types (settingsProvider holds an ActionDispatcher
     * provider, resourceProvider a TimeProvider one). Only the position of each get() call in
     * get() ties a field to a CalorieTrackerEffects parameter.
     */
    public final Provider<ActionDispatcher> settingsProvider;
    public final Provider<TimeProvider> resourceProvider;
    public final Provider<LoadCalorieTrackerMacrosUseCase> localProvider;
    public final Provider<LoadCalorieTrackerHistoryUseCase> cacheProvider;
    public final Provider<LoadCalorieTrackerMacrosUseCase2> mapperProvider;
    public final Provider<LoadCalorieUnitUseCase> repoProvider;
    public final Provider<LoadCalorieGoalUseCase> gatewayProvider;
    public final Provider<FeedbackNavigator> networkProvider;
    public final Provider<CalorieTrackerAnalytics2> storageProvider;
    public final Provider<SearchRecipesByCuisineUseCase> useCaseProvider;
    public final Provider<SearchDishesByBarcodeUseCase> dispatcherProvider;
    public final Provider<GetCalorieTrackerMealUseCase> clockProvider;
    public final Provider<GetMealsByIdsUseCase> ioProvider;
    public final Provider<GetCalorieTrackerDataUseCase> loggerProvider;
    public final Provider<UiEffectDispatcher> schedulerProvider;
    public final Provider<GetCalorieTrackerLogUseCase> formatterProvider;
    public final Provider<UpdateFoodLogsUseCase> validatorProvider;
    public final Provider<SaveDishPortionUseCase> parserProvider;
    public final Provider<BandDebugScreenHolder> clientProvider;
    public final Provider<FeedSource> sessionProvider;
    public final Provider<ChatViewStateMapper> tokenProvider;
    public final Provider<GetRecentLoggedDishesUseCase> headerProvider;
    public final Provider<GetCuisineTypeUseCase> interceptorProvider;
    public final Provider<PhotoSource> retrofitProvider;
    public final Provider<CalorieTrackerIncrementInteractionsUseCase> albumProvider;
    public final Provider<CalorieTrackerShouldShowFeedbackUseCase> photoProvider;
    public final Provider<GetMealTypeLogsUseCase> feedProvider;
    /**
     * Last provider field; it supplies a LocaleInfo, which becomes the final (32nd) constructor
     * argument.
     */
    public final Provider<LocaleInfo> analyticsProvider;

    /**
     * Kept as the UseCaseFactory itself rather than a Provider. get() still calls its get() once
     * per effects object, and that value is the 30th constructor argument.
     */
    public final UseCaseFactory flagsHolder;

    /**
     * Parameter order follows the field order except for flagsHolder. It is taken second to last,
     * just before analyticsProvider, although its field is declared after all the providers.
     */
    public ComponentFactory(Provider<ActionDispatcher> settingsProvider,
                            Provider<TimeProvider> resourceProvider,
                            Provider<LoadCalorieTrackerMacrosUseCase> localProvider,
                            Provider<LoadCalorieTrackerHistoryUseCase> cacheProvider,
                            Provider<LoadCalorieTrackerMacrosUseCase2> mapperProvider,
                            Provider<LoadCalorieUnitUseCase> repoProvider,
                            Provider<LoadCalorieGoalUseCase> gatewayProvider,
                            Provider<FeedbackNavigator> networkProvider,
                            Provider<CalorieTrackerAnalytics2> storageProvider,
                            Provider<SearchRecipesByCuisineUseCase> useCaesProvider,
                            Provider<SearchDishesByBarcodeUseCase> dispatcherProvider,
                            Provider<GetCalorieTrackerMealUseCase> clockProvider,
                            Provider<GetMealsByIdsUseCase> ioProvider,
                            Provider<GetCalorieTrackerDataUseCase> loggerProvider,
                            Provider<UiEffectDispatcher> schedulerProvider,
                            Provider<GetCalorieTrackerLogUseCase> formatterProvider,
                            Provider<UpdateFoodLogsUseCase> validatorProvider,
                            Provider<SaveDishPortionUseCase> parserProvider,
                            Provider<BandDebugScreenHolder> clientProvider,
                            Provider<FeedSource> sessionProvider,
                            Provider<ChatViewStateMapper> tokenProvider,
                            Provider<GetRecentLoggedDishesUseCase> headerProvider,
                            Provider<GetCuisineTypeUseCase> interceptorProvider,
                            Provider<PhotoSource> retrofitProvider,
                            Provider<CalorieTrackerIncrementInteractionsUseCase> albumProvider,
                            Provider<CalorieTrackerShouldShowFeedbackUseCase> photoProvider,
                            Provider<GetMealTypeLogsUseCase> feedProvider,
                            UseCaseFactory flagsHolder,
                            Provider<LocaleInfo> analyticsProvider) {
        // Plain assignments with no checks and no provider calls. A null provider stored here
        // fails only later, with a NullPointerException when get() calls it.
        this.settingsProvider = settingsProvider;
        this.resourceProvider = resourceProvider;
        this.localProvider = localProvider;
        this.cacheProvider = cacheProvider;
        this.mapperProvider = mapperProvider;
        this.repoProvider = repoProvider;
        this.gatewayProvider = gatewayProvider;
        this.networkProvider = networkProvider;
        this.storageProvider = storageProvider;
        // The tenth parameter is stored in useCaseProvider, whose value becomes the tenth
        // CalorieTrackerEffects argument.
        this.useCaseProvider = useCaesProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.clockProvider = clockProvider;
        this.ioProvider = ioProvider;
        this.loggerProvider = loggerProvider;
        this.schedulerProvider = schedulerProvider;
        this.formatterProvider = formatterProvider;
        this.validatorProvider = validatorProvider;
        this.parserProvider = parserProvider;
        this.clientProvider = clientProvider;
        this.sessionProvider = sessionProvider;
        this.tokenProvider = tokenProvider;
        this.headerProvider = headerProvider;
        this.interceptorProvider = interceptorProvider;
        this.retrofitProvider = retrofitProvider;
        this.albumProvider = albumProvider;
        this.photoProvider = photoProvider;
        this.feedProvider = feedProvider;
        this.flagsHolder = flagsHolder;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Takes concrete factory and module types for most slots and passes each straight into a
     * Provider-typed constructor parameter. Each such type therefore has to be assignable to that
     * Provider, for example StateHolderFactory to Provider<TimeProvider> and ParserSource to
     * Provider<LoadCalorieTrackerMacrosUseCase>. Only settingsProvider, schedulerProvider and
     * analyticsProvider arrive already typed as Provider.
     */
    public static ComponentFactory create(Provider<ActionDispatcher> settingsProvider,
                                          StateHolderFactory resourceProvider, ParserSource localProvider, FormatterSource cacheProvider, MapperSource mapperProvider, ValidatorSource repoProvider,
                                          CalorieTrackerProvider gatewayProvider,
                                          NetworkModule networkProvider, MultiModeFactory storageProvider, UseCaseSource useCaesProvider,
                                          HeaderProvider dispatcherProvider, CalorieTrackerUseCaseFactory clockProvider, GatewaySource ioProvider, SwitchingRepositoryFactory loggerProvider, Provider<UiEffectDispatcher> schedulerProvider, IoSource formatterProvider,
                                          RemoteSource validatorProvider, CacheHelper parserProvider, BandLanguageViewState clientProvider,
                                          ImageSource sessionProvider, ImageCache tokenProvider, ConverterSource headerProvider,
                                          TransformSource interceptorProvider, BraceletsBackendMiddleware retrofitProvider,
                                          SwitchingFactory albumProvider, NetworkGateway photoProvider, ClientProvider feedProvider,
                                          UseCaseFactory flagsHolder,
                                          Provider<LocaleInfo> analyticsProvider) {
        // Forwards all 29 arguments by position without calling any of them, so creating the
        // factory builds no dependency yet.
        return new ComponentFactory(settingsProvider,
                resourceProvider,
                localProvider,
                cacheProvider,
                mapperProvider,
                repoProvider,
                gatewayProvider,
                networkProvider,
                storageProvider,
                useCaesProvider,
                dispatcherProvider,
                clockProvider,
                ioProvider,
                loggerProvider,
                schedulerProvider,
                formatterProvider,
                validatorProvider,
                parserProvider,
                clientProvider,
                sessionProvider,
                tokenProvider,
                headerProvider,
                interceptorProvider,
                retrofitProvider,
                albumProvider,
                photoProvider,
                feedProvider,
                flagsHolder,
                analyticsProvider);
    }

    /**
     * Builds a new CalorieTrackerEffects on every call and keeps no reference to it. Repeated
     * calls give separate objects even when the providers return shared ones.
     */
    @Override
    public CalorieTrackerEffects get() {
        // The 32 arguments must match the constructor order exactly. 28 come from the provider
        // fields. The shared ImageRegistry.TextSourceHolder.INSTANCE value is 16th, between
        // schedulerProvider and formatterProvider. A fresh MealTypeToIntercomValueMapper is 29th,
        // flagsHolder.get() is 30th and a fresh HealthConnectBannerTypeProvider is 31st. Arguments
        // are evaluated left to right, so a provider that throws stops construction before any
        // later provider is asked.
        return new CalorieTrackerEffects(
                settingsProvider.get(),
                resourceProvider.get(),
                localProvider.get(),
                cacheProvider.get(),
                mapperProvider.get(),
                repoProvider.get(),
                gatewayProvider.get(),
                networkProvider.get(),
                storageProvider.get(),
                useCaseProvider.get(),
                dispatcherProvider.get(),
                clockProvider.get(),
                ioProvider.get(),
                loggerProvider.get(),
                schedulerProvider.get(),
                ImageRegistry.TextSourceHolder.INSTANCE.get(),
                formatterProvider.get(),
                validatorProvider.get(),
                parserProvider.get(),
                clientProvider.get(),
                sessionProvider.get(),
                tokenProvider.get(),
                headerProvider.get(),
                interceptorProvider.get(),
                retrofitProvider.get(),
                albumProvider.get(),
                photoProvider.get(),
                feedProvider.get(),
                new MealTypeToIntercomValueMapper(),
                flagsHolder.get(),
                new HealthConnectBannerTypeProvider(),
                analyticsProvider.get());
    }
}
