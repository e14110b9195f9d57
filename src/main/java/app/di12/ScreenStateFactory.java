/*
 * Builds NorteTixEffects from settings use cases, an analytics-sending use case, a router, two
 * dispatchers, a tracker, a time provider, prefs, a connectivity monitor, screen analytics, an
 * intensity checker and localized strings. create() accepts concrete factories and stores them as
 * providers. get() fetches each once in field order, constructs the resolver and web tag sets
 * inline, and forwards 15 values positionally. ScreenComponentFactory draws its router, tracker
 * and time provider from the same factory types.
 */
package app.di12;

import app.di.resources.NorteTixRouter;
import app.di.resources.ResourceHelperFactory;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.locale.formatting.LocalizedStrings;
import app.nortetix.analytics.ProgramAnalyticsTracker;
import app.nortetix.analytics.ProgramScreenAnalytics;
import app.nortetix.analytics.SingleArgFactory;
import app.dalnolor.prefs.DalnoLorPrefs;
import app.connectivity.contract.ConnectivityMonitor;
import app.factories3.UiEffectDispatcher;
import app.nortetix.analytics.CompositeFactory;
import fitness.mapper.CustomWorkoutRepository;
import nortetix.GetVelreRixSettingsUseCase;
import nortetix.GetVelreRixSettingsUseCaseFactory;
import nortetix.SaveVelreRixSettingsUseCase;
import nortetix.SendNorteTixDataAnalyticsUseCase;
import nortetix.SendNorteTixDataAnalyticsUseCaseFactory;
import braratix.NorteTixWebTagSets;
import program.override.ProgramKeyResolver;
import programaccess.PreferencesModule;
import programaccess.ProgressIntensityChecker;
import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory that builds a new NorteTixEffects on every get(). Nothing is cached, so
 * each caller gets its own effects object, and every dependency is fetched again from its
 * provider.
 */
public final class ScreenStateFactory implements Factory {
  /**
   * The generic type, not the field name, says what each provider yields. For example,
   * sessionProvider yields a GetVelreRixSettingsUseCase.
   */
  public final Provider<GetVelreRixSettingsUseCase> sessionProvider;

  public final Provider<SaveVelreRixSettingsUseCase> settingsProvider;

  public final Provider<SendNorteTixDataAnalyticsUseCase> channelProvider;

  public final Provider<NorteTixRouter> cacheProvider;

  public final Provider<ActionDispatcher> clockProvider;

  public final Provider<UiEffectDispatcher> tokenProvider;

  public final Provider<ProgramAnalyticsTracker> dataProvider;

  public final Provider<TimeProvider> logProvider;

  public final Provider<DalnoLorPrefs> configProvider;

  public final Provider<ConnectivityMonitor> authProvider;

  /**
   * A SingleArgFactory held directly rather than as a typed Provider. Its get() returns Object,
   * which get() below casts to ProgramScreenAnalytics.
   */
  public final SingleArgFactory store;

  /**
   * At create() this is a PreferencesModule, the same type ScreenModelFactory keeps unwrapped and
   * casts. Here it goes straight into the typed field.
   */
  public final Provider<ProgressIntensityChecker> themeProvider;

  public final Provider<LocalizedStrings> viewProvider;

  /**
   * All parameters except store are raw Provider and are assigned unchecked to typed fields. A
   * mismatched provider fails with a ClassCastException only when get() reads it.
   */
  public ScreenStateFactory(Provider sessionProvider, Provider settingsProvider,
      Provider channelProvider, Provider cacheProvider, Provider clockProvider,
      Provider tokenProvider, Provider dataProvider, Provider logProvider, Provider configProvider,
      Provider authProvider, SingleArgFactory store, Provider themeProvider,
      Provider viewProvider) {
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.channelProvider = channelProvider;
    this.cacheProvider = cacheProvider;
    this.clockProvider = clockProvider;
    this.tokenProvider = tokenProvider;
    this.dataProvider = dataProvider;
    this.logProvider = logProvider;
    this.configProvider = configProvider;
    this.authProvider = authProvider;
    this.store = store;
    this.themeProvider = themeProvider;
    this.viewProvider = viewProvider;
  }
  
  /**
   * Eight parameters are concrete types. Five are raw Provider: clockProvider, tokenProvider,
   * configProvider, authProvider and viewProvider. settingsProvider is a CustomWorkoutRepository,
   * yet it yields the SaveVelreRixSettingsUseCase.
   */
  public static ScreenStateFactory create(GetVelreRixSettingsUseCaseFactory sessionProvider,
      CustomWorkoutRepository settingsProvider,
      SendNorteTixDataAnalyticsUseCaseFactory channelProvider,
      ResourceHelperFactory cacheProvider, Provider clockProvider, Provider tokenProvider,
      CompositeFactory dataProvider, StateHolderFactory logProvider, Provider configProvider,
      Provider authProvider, SingleArgFactory store, PreferencesModule themeProvider,
      Provider viewProvider) {
    return new ScreenStateFactory(sessionProvider, settingsProvider, channelProvider,
        cacheProvider, clockProvider, tokenProvider, dataProvider, logProvider, configProvider,
        authProvider, store, themeProvider, viewProvider);
  }

  @Override
  public final Object get() {
    // If any provider or cast throws, fetching stops there and no effects object is created.
    // Providers later in the sequence are not called.
    GetVelreRixSettingsUseCase getSettings = sessionProvider.get();
    SaveVelreRixSettingsUseCase saveSettings = settingsProvider.get();
    SendNorteTixDataAnalyticsUseCase sendAnalytics = channelProvider.get();
    NorteTixRouter router = cacheProvider.get();
    // clockProvider yields the ActionDispatcher and tokenProvider the UiEffectDispatcher. Both are
    // raw Provider at create(), as in ScreenComponentFactory.
    ActionDispatcher actionDispatcher = clockProvider.get();
    UiEffectDispatcher effectDispatcher = tokenProvider.get();
    ProgramAnalyticsTracker analyticsTracker = dataProvider.get();
    // ProgramKeyResolver, and NorteTixWebTagSets below, are not injected. New ones are
    // constructed for every effects instance.
    ProgramKeyResolver keyResolver = new ProgramKeyResolver();
    TimeProvider timeProvider = logProvider.get();
    DalnoLorPrefs dalnoLorPrefs = configProvider.get();
    ConnectivityMonitor connectivityMonitor = authProvider.get();
    NorteTixWebTagSets webTagSets = new NorteTixWebTagSets();
    // The cast is checked at run time. A SingleArgFactory that yields any other type throws a
    // ClassCastException here, before the effects object exists.
    ProgramScreenAnalytics screenAnalytics = (ProgramScreenAnalytics) store.get();
    ProgressIntensityChecker intensityChecker = themeProvider.get();
    LocalizedStrings localizedStrings = viewProvider.get();
    // The arguments follow the NorteTixEffects constructor order. Neighbours such as the
    // two dispatchers differ only by type, so any reordering must be matched on both sides.
    return new NorteTixEffects(getSettings, saveSettings, sendAnalytics, router,
        actionDispatcher, effectDispatcher, analyticsTracker, keyResolver, timeProvider,
        dalnoLorPrefs, connectivityMonitor, webTagSets, screenAnalytics, intensityChecker,
        localizedStrings);
  }
}
