/*
 * Dagger factory for NorteTixCoreMiddlewareImpl. create() receives concrete factories for the
 * progress-save use case, router, analytics tracker and time provider, a raw provider for the
 * ActionDispatcher, and a PreferencesModule. get() queries each once, in argument order, and
 * passes the six results positionally.
 */
package app.di12;

import app.di.resources.NorteTixRouter;
import app.di.resources.ResourceHelperFactory;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.nortetix.analytics.CompositeFactory;
import app.nortetix.analytics.ProgramAnalyticsTracker;
import fitness.mapper.ProgressSourceFactory;
import nortetix.SaveVelreRixProgressUseCase;
import programaccess.PreferencesModule;
import programaccess.ProgressIntensityChecker;
import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new NorteTixCoreMiddlewareImpl on every get(), fetching each of its six
 * dependencies fresh from its provider.
 */
public final class ScreenModelFactory implements Factory {
  public final Provider<SaveVelreRixProgressUseCase> resourceProvider;

  public final Provider<NorteTixRouter> repositoryProvider;

  public final Provider<ActionDispatcher> ticketProvider;

  public final Provider<ProgramAnalyticsTracker> formatterProvider;

  public final Provider<TimeProvider> schedulerProvider;

  /**
   * Typed as PreferencesModule rather than Provider, so its get() result is cast to
   * ProgressIntensityChecker below. ScreenStateFactory instead stores a PreferencesModule as a
   * Provider<ProgressIntensityChecker>.
   */
  public final PreferencesModule navigatorProvider;

  /**
   * The five raw Provider parameters are assigned unchecked. A wrong element type surfaces as a
   * ClassCastException at the matching get() call, not here.
   */
  public ScreenModelFactory(Provider resourceProvider, Provider repositoryProvider,
      Provider ticketProvider, Provider formatterProvider, Provider schedulerProvider,
      PreferencesModule navigatorProvider) {
    this.resourceProvider = resourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.ticketProvider = ticketProvider;
    this.formatterProvider = formatterProvider;
    this.schedulerProvider = schedulerProvider;
    this.navigatorProvider = navigatorProvider;
  }
  
  public static ScreenModelFactory create(ProgressSourceFactory resourceProvider,
      ResourceHelperFactory repositoryProvider, Provider ticketProvider,
      CompositeFactory formatterProvider, StateHolderFactory schedulerProvider,
      PreferencesModule navigatorProvider) {
    return new ScreenModelFactory(resourceProvider, repositoryProvider, ticketProvider,
        formatterProvider, schedulerProvider, navigatorProvider);
  }

  @Override
  public final Object get() {
    // resourceProvider, a ProgressSourceFactory at create(), yields the
    // SaveVelreRixProgressUseCase that becomes the first middleware argument.
    SaveVelreRixProgressUseCase saveProgress = resourceProvider.get();
    NorteTixRouter router = repositoryProvider.get();
    ActionDispatcher actionDispatcher = ticketProvider.get();
    ProgramAnalyticsTracker analyticsTracker = formatterProvider.get();
    TimeProvider timeProvider = schedulerProvider.get();
    // The cast is checked at run time. If PreferencesModule.get() returns another type, this
    // throws before the middleware is built.
    ProgressIntensityChecker intensityChecker = (ProgressIntensityChecker) navigatorProvider.get();
    return new NorteTixCoreMiddlewareImpl(saveProgress, router, actionDispatcher,
        analyticsTracker, timeProvider, intensityChecker);
  }
}
