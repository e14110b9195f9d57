/*
 * Builds DalnoLorEffectHandler instances for dependency injection. The static create forwards its
 * twenty-one arguments by position to the constructor, which keeps each one in a final field. get
 * then pulls one value from every field and passes them, in constructor-parameter order, to a new
 * handler. The fields are the only state and are set once, so the only ordering rule is that
 * construction comes before get. The wiring is correct only while create, the constructor and get
 * agree slot by slot.
 */
package app.dalnolor.continuations;

import app.calendar.navigation.CalendarNavigator;
import app.di.factory8.CreateCycleUseCaseFactory;
import app.di.factory8.DeleteCycleUseCaseFactory;
import app.di.factory8.SwitchingAdapterFactory;
import app.di.factory8.SwitchingBindingFactory;
import app.di.factory8.SwitchingRepositoryFactory;
import app.di.factory8.UpdateCycleUseCaseFactory;
import app.di.factory8.UpdateProfileUseCaseFactory;
import app.di.factory8.UpdateStatusUseCaseFactory;
import app.di.factory8.ViewDailyInsightUseCaseFactory;
import app.di.adapter.CreateDalnoLorCycleUseCase;
import app.di.adapter.CreateDalnoLorProfileUseCase;
import app.di.adapter.DeleteDalnoLorCycleUseCase;
import app.di.adapter.GetAndActualizeDailyInsightUseCase;
import app.di.adapter.GetLatestCycleUseCase;
import app.di.adapter.GetQuameVexSegmentUseCase;
import app.di.adapter.GetDalnoLorDataStatusUseCase;
import app.di.adapter.GetDalnoLorStatusUseCase;
import app.di.adapter.GetProfileInfoUseCase;
import app.di.adapter.UpdateDalnoLorCycleUseCase;
import app.di.adapter.UpdateDalnoLorProfileUseCase;
import app.di.adapter.UpdateDalnoLorStatusUseCase;
import app.di.adapter.ViewDailyInsightUseCase;
import reducer.AdapterFactory;
import app.di.network.DalnoLorAnalytics;
import app.di.providers3.ServiceFactory;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.factories3.UiEffectDispatcher;
import app.factory9.ContextProviderFactory;
import providers.MultiProviderFactory;
import app.factory9.SwitchingProviderFactory;
import app.factory9.ThreeWayProviderFactory;
import app.locale.formatting.LocalizedStrings;
import cycle.recommendations.RecommendationStatusMapper;
import cycle.validation.CycleValidator;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;

/**
 * Dagger factory that builds a DalnoLorEffectHandler from twenty typed providers plus one
 * AdapterFactory. Go by each field's generic type, not its name, to see what it supplies.
 */
public final class ConsentViewModelFactory implements Factory {
    /**
     * Fields are declared in a different order from the constructor parameters. That has no
     * effect, because each assignment goes by name; only the parameter order that create and get
     * follow decides the wiring.
     */
    public final Provider<GetLatestCycleUseCase> configProvider;
    /**
     * Despite its name, this field supplies a CalendarNavigator; the DalnoLorAnalytics argument
     * comes from stateProvider instead.
     */
    public final Provider<CalendarNavigator> analyticsProvider;
    public final Provider<GetQuameVexSegmentUseCase> tokenProvider;
    public final Provider<GetDalnoLorStatusUseCase> profileProvider;
    public final Provider<ViewDailyInsightUseCase> historyProvider;
    public final Provider<GetDalnoLorDataStatusUseCase> cacheProvider;
    public final Provider<CreateDalnoLorProfileUseCase> settingsProvider;
    public final Provider<UpdateDalnoLorStatusUseCase> reminderProvider;
    public final Provider<CycleValidator> planProvider;
    public final Provider<DeleteDalnoLorCycleUseCase> userProvider;
    public final Provider<UpdateDalnoLorCycleUseCase> featureProvider;
    public final Provider<RecommendationStatusMapper> tipProvider;
    public final Provider<LocalizedStrings> dietProvider;
    public final Provider<GetProfileInfoUseCase> notificationProvider;
    /**
     * Supplies an ActionDispatcher, the same type that PresenterFactory's single provider hands to
     * ConsentPresenter.
     */
    public final Provider<ActionDispatcher> dataSourceProvider;
    public final Provider<CreateDalnoLorCycleUseCase> flagProvider;
    /**
     * The only field not declared as a Provider; it has no generic element type, so its result
     * needs the cast seen in get.
     */
    public final AdapterFactory stateProvider;
    public final Provider<GetAndActualizeDailyInsightUseCase> eventProvider;
    public final Provider<TimeProvider> deviceProvider;
    public final Provider<UiEffectDispatcher> consentProvider;
    public final Provider<UpdateDalnoLorProfileUseCase> sessionProvider;

    /**
     * Twenty parameters are raw Provider, so each store into a typed field is an unchecked
     * assignment. A provider of the wrong element type compiles and is kept, and the mismatch can
     * only appear once get fetches and passes its value.
     */
    public ConsentViewModelFactory(Provider configProvider, Provider userProvider, Provider analyticsProvider, Provider dataSourceProvider, Provider consentProvider, Provider deviceProvider, Provider dietProvider, Provider profileProvider, Provider settingsProvider, Provider sessionProvider, Provider featureProvider, Provider flagProvider, Provider tokenProvider, Provider planProvider, Provider reminderProvider, Provider notificationProvider, Provider tipProvider, Provider eventProvider, Provider historyProvider, Provider cacheProvider, AdapterFactory stateProvider) {
        // No argument is checked for null; a null provider is stored and throws
        // NullPointerException only when get calls it.
        this.configProvider = configProvider;
        this.userProvider = userProvider;
        this.analyticsProvider = analyticsProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.consentProvider = consentProvider;
        this.deviceProvider = deviceProvider;
        this.dietProvider = dietProvider;
        this.profileProvider = profileProvider;
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
        this.featureProvider = featureProvider;
        this.flagProvider = flagProvider;
        this.tokenProvider = tokenProvider;
        this.planProvider = planProvider;
        this.reminderProvider = reminderProvider;
        this.notificationProvider = notificationProvider;
        this.tipProvider = tipProvider;
        this.eventProvider = eventProvider;
        this.historyProvider = historyProvider;
        this.cacheProvider = cacheProvider;
        // The constructor only stores references and calls nothing, so no provider is asked for a
        // value until get runs.
        this.stateProvider = stateProvider;
    }

    /**
     * Arguments are forwarded strictly by position, so the nth factory becomes the nth constructor
     * parameter. For example, deleteCycleUseCaseFactory lands in userProvider, typed
     * DeleteDalnoLorCycleUseCase. Reordering one list without the other miswires providers
     * with no compile error, because the parameters are raw types.
     */
    public static ConsentViewModelFactory create(SwitchingProviderFactory switchingProviderFactory, DeleteCycleUseCaseFactory deleteCycleUseCaseFactory, MultiProviderFactory multiProviderFactory, Provider provider, Provider deviceProvider, StateHolderFactory stateHolderFactory, Provider dataSourceProvider, SwitchingAdapterFactory switchingAdapterFactory, ContextProviderFactory contextProviderFactory, UpdateProfileUseCaseFactory updateProfileUseCaseFactory, UpdateCycleUseCaseFactory updateCycleUseCaseFactory, CreateCycleUseCaseFactory createCycleUseCaseFactory, SwitchingBindingFactory switchingBindingFactory, cycle.validation.SwitchingProviderFactory switchingProviderFactory2, UpdateStatusUseCaseFactory updateStatusUseCaseFactory, SwitchingRepositoryFactory switchingRepositoryFactory, ServiceFactory serviceFactory, ThreeWayProviderFactory threeWayProviderFactory, ViewDailyInsightUseCaseFactory viewDailyInsightUseCaseFactory, app.di.adapter.AdapterFactory adapterFactory, AdapterFactory stateProvider) {
        // Parameter names here do not match the slots they fill. The fifth argument,
        // deviceProvider, becomes consentProvider, typed UiEffectDispatcher, and the seventh,
        // dataSourceProvider, becomes dietProvider, typed LocalizedStrings. The twentieth, an
        // app.di.adapter.AdapterFactory, becomes cacheProvider, typed
        // GetDalnoLorDataStatusUseCase, while the reducer.AdapterFactory in the last slot keeps
        // the name stateProvider.
        return new ConsentViewModelFactory(switchingProviderFactory, deleteCycleUseCaseFactory, multiProviderFactory, provider, deviceProvider, stateHolderFactory, dataSourceProvider, switchingAdapterFactory, contextProviderFactory, updateProfileUseCaseFactory, updateCycleUseCaseFactory, createCycleUseCaseFactory, switchingBindingFactory, switchingProviderFactory2, updateStatusUseCaseFactory, switchingRepositoryFactory, serviceFactory, threeWayProviderFactory, viewDailyInsightUseCaseFactory, adapterFactory, stateProvider);
    }

    /**
     * The factory keeps no handler it has built, so each get returns a distinct
     * DalnoLorEffectHandler even when every provider returns the same objects.
     */
    @Override
    public final Object get() {
        // Every call asks each provider again, so whether handlers share dependencies depends on
        // how each provider is scoped. Arguments follow the constructor's parameter order, not the
        // field order. Only the stateProvider result is cast, and it throws ClassCastException if
        // it is not a DalnoLorAnalytics.
        return new DalnoLorEffectHandler(this.configProvider.get(), this.userProvider.get(), this.analyticsProvider.get(), this.dataSourceProvider.get(), this.consentProvider.get(), this.deviceProvider.get(), this.dietProvider.get(), this.profileProvider.get(), this.settingsProvider.get(), this.sessionProvider.get(), this.featureProvider.get(), this.flagProvider.get(), this.tokenProvider.get(), this.planProvider.get(), this.reminderProvider.get(), this.notificationProvider.get(), this.tipProvider.get(), this.eventProvider.get(), this.historyProvider.get(), this.cacheProvider.get(), (DalnoLorAnalytics) this.stateProvider.get());
    }
}
