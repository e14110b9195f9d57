/*
 * Dagger factory for NorteTixInteractor. The static create() takes mostly concrete factory types,
 * such as the use-case factories, AccountBindingFactory, SourceBindingFactory and
 * StateHolderFactory, and stores them as plain providers. get() then calls each provider once, in
 * field order, builds a ProgramKeyResolver and a ClickIdProvider inline, and passes all 25 values
 * positionally to the interactor constructor. ScreenStateFactory and ScreenModelFactory draw their
 * router, analytics tracker and time provider from the same factory types.
 */
package app.di12;

import app.binding.factory.AccountBindingFactory;
import app.binding.factory.ProgramTimeContext;
import app.binding.factory.ProgramWorkoutDependencies;
import app.binding.factory.SourceBindingFactory;
import app.bracelets.S1SwitchFactory;
import app.collections.CollectionDetailsText;
import app.connectivity.contract.ConnectivityMonitor;
import app.di.factories4.SwitchingProviderFactory;
import app.di.resources.NorteTixRouter;
import app.di.resources.ResourceHelperFactory;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.factories3.UiEffectDispatcher;
import app.locale.formatting.LocalizedStrings;
import app.nortetix.analytics.CompositeFactory;
import app.nortetix.analytics.ProgramAnalyticsTracker;
import app.user.usecase.GetUserDataUseCase;
import analytics.events2.EventSink;
import di.factory.ClickIdProvider;
import fitness.mapper.CustomWorkoutRepository;
import nortetix.ClearVelreRixProgressUseCase;
import nortetix.ClearVelreRixProgressUseCaseFactory;
import nortetix.CreateProgramProgressSessionUseCase;
import nortetix.CreateProgramProgressSessionUseCaseFactory;
import nortetix.GetActualProgramContentUseCase;
import nortetix.GetActualProgramContentUseCaseFactory;
import nortetix.GetNorteTixContentUseCase;
import nortetix.GetNorteTixContentUseCaseFactory;
import nortetix.GetNorteTixUseCase;
import nortetix.GetNorteTixUseCaseFactory;
import nortetix.GetUpToDateProgramUseCase;
import nortetix.GetUpToDateProgramUseCaseFactory;
import nortetix.GetVelreRixSettingsUseCase;
import nortetix.GetVelreRixSettingsUseCaseFactory;
import nortetix.GetVersionedProgramsProgressUseCase;
import nortetix.GetVersionedProgramsProgressUseCaseFactory;
import nortetix.RecreateProgramProgressSessionUseCase;
import nortetix.RecreateProgramProgressSessionUseCaseFactory;
import nortetix.SaveLastProgramKeyUseCase;
import nortetix.SaveVelreRixSettingsUseCase;
import program.override.ProgramKeyResolver;
import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new NorteTixInteractor on every get() from 23 injected dependencies plus two
 * objects it constructs itself. Nothing is cached, so each interactor receives whatever its
 * providers return on that call.
 */
public final class ScreenComponentFactory implements Factory {
  /**
   * Field names do not describe what the providers yield; the generic type does. For example,
   * errorProvider yields a GetVersionedProgramsProgressUseCase and cacheProvider a NorteTixRouter.
   */
  public final Provider<GetNorteTixUseCase> requestProvider;

  public final Provider<GetActualProgramContentUseCase> responseProvider;

  public final Provider<GetVersionedProgramsProgressUseCase> errorProvider;

  public final Provider<GetNorteTixContentUseCase> headerProvider;

  public final Provider<ClearVelreRixProgressUseCase> cookieProvider;

  public final Provider<GetVelreRixSettingsUseCase> userProvider;

  public final Provider<SaveVelreRixSettingsUseCase> locationProvider;

  public final Provider<CreateProgramProgressSessionUseCase> playerProvider;

  public final Provider<RecreateProgramProgressSessionUseCase> mediaProvider;

  public final Provider<GetUpToDateProgramUseCase> queueProvider;

  public final Provider<SaveLastProgramKeyUseCase> downloadProvider;

  public final Provider<NorteTixRouter> cacheProvider;

  public final Provider<ActionDispatcher> clockProvider;

  public final Provider<UiEffectDispatcher> timerProvider;

  public final Provider<ProgramAnalyticsTracker> storeProvider;

  public final Provider<TimeProvider> viewModelProvider;

  public final Provider<ConnectivityMonitor> analyticsProvider;

  public final Provider<ProgramWorkoutDependencies> sessionProvider;

  public final Provider<GetUserDataUseCase> configProvider;

  public final Provider<CollectionDetailsText> loggerProvider;

  /**
   * Held as the concrete SourceBindingFactory rather than as a typed Provider. Its get() therefore
   * returns Object, and get() below must cast the result to ProgramTimeContext.
   */
  public final SourceBindingFactory presenterFactory;

  public final Provider<EventSink> telemetryProvider;

  public final Provider<LocalizedStrings> accountProvider;

  /**
   * Every parameter except presenterFactory is a raw Provider and is assigned unchecked to a typed
   * field. A provider that yields the wrong type still compiles, and fails with a
   * ClassCastException only at its own line in get().
   */
  public ScreenComponentFactory(Provider requestProvider, Provider responseProvider,
      Provider errorProvider, Provider headerProvider, Provider cookieProvider,
      Provider userProvider, Provider locationProvider, Provider playerProvider,
      Provider mediaProvider, Provider queueProvider, Provider downloadProvider,
      Provider cacheProvider, Provider clockProvider, Provider timerProvider,
      Provider storeProvider, Provider viewModelProvider, Provider analyticsProvider,
      Provider sessionProvider, Provider configProvider, Provider loggerProvider,
      SourceBindingFactory presenterFactory, Provider telemetryProvider,
      Provider accountProvider) {
    this.requestProvider = requestProvider;
    this.responseProvider = responseProvider;
    this.errorProvider = errorProvider;
    this.headerProvider = headerProvider;
    this.cookieProvider = cookieProvider;
    this.userProvider = userProvider;
    this.locationProvider = locationProvider;
    this.playerProvider = playerProvider;
    this.mediaProvider = mediaProvider;
    this.queueProvider = queueProvider;
    this.downloadProvider = downloadProvider;
    this.cacheProvider = cacheProvider;
    this.clockProvider = clockProvider;
    this.timerProvider = timerProvider;
    this.storeProvider = storeProvider;
    this.viewModelProvider = viewModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.loggerProvider = loggerProvider;
    this.presenterFactory = presenterFactory;
    this.telemetryProvider = telemetryProvider;
    this.accountProvider = accountProvider;
  }
  
  /**
   * Seventeen parameters are concrete types. Six are raw Provider: clockProvider, timerProvider,
   * analyticsProvider, loggerProvider, telemetryProvider and accountProvider. For example,
   * sessionProvider is an AccountBindingFactory, so each interactor gets a newly built
   * ProgramWorkoutDependencies. viewModelProvider is a StateHolderFactory, the same source type
   * that SourceBindingFactory.create takes.
   */
  public static ScreenComponentFactory create(GetNorteTixUseCaseFactory requestProvider,
      GetActualProgramContentUseCaseFactory responseProvider,
      GetVersionedProgramsProgressUseCaseFactory errorProvider,
      GetNorteTixContentUseCaseFactory headerProvider,
      ClearVelreRixProgressUseCaseFactory cookieProvider,
      GetVelreRixSettingsUseCaseFactory userProvider,
      CustomWorkoutRepository locationProvider,
      CreateProgramProgressSessionUseCaseFactory playerProvider,
      RecreateProgramProgressSessionUseCaseFactory mediaProvider,
      GetUpToDateProgramUseCaseFactory queueProvider, SwitchingProviderFactory downloadProvider,
      ResourceHelperFactory cacheProvider, Provider clockProvider, Provider timerProvider,
      CompositeFactory storeProvider, StateHolderFactory viewModelProvider,
      Provider analyticsProvider, AccountBindingFactory sessionProvider,
      S1SwitchFactory configProvider, Provider loggerProvider,
      SourceBindingFactory presenterFactory, Provider telemetryProvider,
      Provider accountProvider) {
    return new ScreenComponentFactory(requestProvider, responseProvider, errorProvider,
        headerProvider, cookieProvider, userProvider, locationProvider, playerProvider,
        mediaProvider, queueProvider, downloadProvider, cacheProvider, clockProvider,
        timerProvider, storeProvider, viewModelProvider, analyticsProvider, sessionProvider,
        configProvider, loggerProvider, presenterFactory, telemetryProvider, accountProvider);
  }

  @Override
  public final Object get() {
    // Each provider is called exactly once, in this fixed order, so any side effects happen in
    // this sequence. If one throws, the later providers are not called and no interactor is built.
    GetNorteTixUseCase getProgram = requestProvider.get();
    GetActualProgramContentUseCase getActualContent = responseProvider.get();
    GetVersionedProgramsProgressUseCase getProgress = errorProvider.get();
    GetNorteTixContentUseCase getContent = headerProvider.get();
    ClearVelreRixProgressUseCase clearProgress = cookieProvider.get();
    GetVelreRixSettingsUseCase getSettings = userProvider.get();
    // locationProvider is a CustomWorkoutRepository at create(), the same type
    // ScreenStateFactory.create takes for its SaveVelreRixSettingsUseCase provider.
    SaveVelreRixSettingsUseCase saveSettings = locationProvider.get();
    CreateProgramProgressSessionUseCase createSession = playerProvider.get();
    RecreateProgramProgressSessionUseCase recreateSession = mediaProvider.get();
    GetUpToDateProgramUseCase getUpToDateProgram = queueProvider.get();
    SaveLastProgramKeyUseCase saveLastProgramKey = downloadProvider.get();
    // cacheProvider is a ResourceHelperFactory at create(), the same type both sibling factories
    // use for their NorteTixRouter.
    NorteTixRouter router = cacheProvider.get();
    ActionDispatcher actionDispatcher = clockProvider.get();
    UiEffectDispatcher effectDispatcher = timerProvider.get();
    // storeProvider is a CompositeFactory at create(). ScreenModelFactory and ScreenStateFactory
    // obtain their ProgramAnalyticsTracker from the same type.
    ProgramAnalyticsTracker analyticsTracker = storeProvider.get();
    TimeProvider timeProvider = viewModelProvider.get();
    ConnectivityMonitor connectivityMonitor = analyticsProvider.get();
    // Constructed here with no arguments rather than injected, so each interactor gets its own
    // ProgramKeyResolver. The ClickIdProvider below is handled the same way.
    ProgramKeyResolver keyResolver = new ProgramKeyResolver();
    ProgramWorkoutDependencies workoutDependencies = sessionProvider.get();
    // configProvider is an S1SwitchFactory at create() and yields the GetUserDataUseCase.
    GetUserDataUseCase getUserData = configProvider.get();
    ClickIdProvider clickIdProvider = new ClickIdProvider();
    CollectionDetailsText collectionDetailsText = loggerProvider.get();
    // presenterFactory.get() builds a fresh ProgramTimeContext around a TimeProvider from its own
    // provider, which is separate from viewModelProvider. timeContext and timeProvider share an
    // instance only if those two providers return the same one.
    ProgramTimeContext timeContext = (ProgramTimeContext) presenterFactory.get();
    EventSink eventSink = telemetryProvider.get();
    LocalizedStrings localizedStrings = accountProvider.get();
    // The argument order follows the NorteTixInteractor constructor. The several program
    // use cases sit side by side with distinct types, so a reorder there must be mirrored here.
    return new NorteTixInteractor(getProgram, getActualContent, getProgress, getContent,
        clearProgress, getSettings, saveSettings, createSession, recreateSession,
        getUpToDateProgram, saveLastProgramKey, router, actionDispatcher, effectDispatcher,
        analyticsTracker, timeProvider, connectivityMonitor, keyResolver, workoutDependencies,
        getUserData, clickIdProvider, collectionDetailsText, timeContext, eventSink,
        localizedStrings);
  }
}
