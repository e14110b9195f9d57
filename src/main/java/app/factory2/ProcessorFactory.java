package app.factory2;

import app.connectivity.contract.ConnectivityMonitor;
import app.factories3.UiEffectDispatcher;
import app.locale.formatting.LocalizedStrings;
import app.navigation2.ScaleActions;
import app.navigation2.ScaleActionsFactory;
import app.scale.analytics.ScaleAnalyticsFactory;
import app.scale.analytics.ScaleAnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;

/**
 * Each get() builds a new ScaleConsentHandler2 from six freshly resolved dependencies. This wiring
 * mirrors HandlerFactory but uses a different field order.
 */
public final class ProcessorFactory implements Factory<ScaleConsentHandler2>  {
  public final Provider<ActionDispatcher>  settingsProvider;

  public final Provider<UiEffectDispatcher>  storageProvider;

  public final Provider<ScaleActions>  sessionProvider;

  public final Provider<ConnectivityMonitor>  authProvider;

  public final Provider<ScaleAnalyticsTracker>  logProvider;

  public final Provider<LocalizedStrings>  networkProvider;

  public ProcessorFactory(
			final Provider<ActionDispatcher>  settingsProvider,
			final Provider<UiEffectDispatcher>  storageProvider,
			final Provider<ScaleActions>  sessionProvider,
			final Provider<ConnectivityMonitor>  authProvider,
			final Provider<ScaleAnalyticsTracker>  logProvider,
			final Provider<LocalizedStrings>  networkProvider)
                         {
    this.settingsProvider = settingsProvider;
    this.storageProvider = storageProvider;
    this.sessionProvider = sessionProvider;
    this.authProvider = authProvider;
    this.logProvider = logProvider;
    this.networkProvider = networkProvider;
  }

  @Override
	public ScaleConsentHandler2 get() {
    // The fetch order follows the fields (settings, storage, session, auth, log, network). This is
    // what providers with side effects on resolution observe.
    final ActionDispatcher settings = settingsProvider.get();
    final UiEffectDispatcher storage = storageProvider.get();
    final ScaleActions session = sessionProvider.get();
    final ConnectivityMonitor auth = authProvider.get();
    final ScaleAnalyticsTracker log = logProvider.get();
    final LocalizedStrings network = networkProvider.get();
    // The arguments follow the ScaleConsentHandler2 constructor (session, storage, auth, network,
    // settings, log), which differs from the fetch order.
    return new ScaleConsentHandler2(session, storage, auth, network, settings, log);
  }

  public static ProcessorFactory create(
			final ScaleActionsFactory  sessionProvider,
			final Provider<ActionDispatcher>  settingsProvider,
			final Provider<UiEffectDispatcher>  storageProvider,
			final Provider<ConnectivityMonitor>  authProvider,
			final Provider<LocalizedStrings>  networkProvider,
			final ScaleAnalyticsFactory  logProvider) {
    // create lists network before log, while the constructor takes log before network. Arguments
    // are passed by name, so keep this mapping in step with both signatures.
    return new ProcessorFactory(settingsProvider, storageProvider, sessionProvider, authProvider, logProvider, networkProvider);
  }
}
