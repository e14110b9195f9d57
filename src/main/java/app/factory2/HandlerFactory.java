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
 * Each get() builds a new ScaleConsentHandler from six freshly resolved dependencies.
 */
public final class HandlerFactory implements Factory<ScaleConsentHandler>  {
  public final Provider<ActionDispatcher>  settingsProvider;

  public final Provider<ConnectivityMonitor>  authProvider;

  public final Provider<ScaleActions>  sessionProvider;

  public final Provider<UiEffectDispatcher>  storageProvider;

  public final Provider<LocalizedStrings>  networkProvider;

  public final Provider<ScaleAnalyticsTracker>  logProvider;

  public HandlerFactory(
			final Provider<ActionDispatcher>  settingsProvider,
			final Provider<ConnectivityMonitor>  authProvider,
			final Provider<ScaleActions>  sessionProvider,
			final Provider<UiEffectDispatcher>  storageProvider,
			final Provider<LocalizedStrings>  networkProvider,
			final Provider<ScaleAnalyticsTracker>  logProvider)
                    {
    this.settingsProvider = settingsProvider;
    this.authProvider = authProvider;
    this.sessionProvider = sessionProvider;
    this.storageProvider = storageProvider;
    this.networkProvider = networkProvider;
    this.logProvider = logProvider;
  }

  @Override
	public ScaleConsentHandler get() {
    // Dependencies are fetched in field order, starting with the dispatcher. That is not the
    // constructor's order, so a provider with side effects on resolution sees this sequence.
    final ActionDispatcher settings = settingsProvider.get();
    final ConnectivityMonitor auth = authProvider.get();
    final ScaleActions session = sessionProvider.get();
    final UiEffectDispatcher storage = storageProvider.get();
    final LocalizedStrings network = networkProvider.get();
    final ScaleAnalyticsTracker log = logProvider.get();
    // The arguments follow the ScaleConsentHandler constructor (session, storage, auth, network,
    // settings, log), not the fetch order above.
    return new ScaleConsentHandler(session, storage, auth, network, settings, log);
  }

  public static HandlerFactory create(
			final ScaleActionsFactory  sessionProvider,
			final Provider<ActionDispatcher>  settingsProvider,
			final Provider<ConnectivityMonitor>  authProvider,
			final Provider<UiEffectDispatcher>  storageProvider,
			final Provider<LocalizedStrings>  networkProvider,
			final ScaleAnalyticsFactory  logProvider) {
    // create takes the session factory first, but the constructor takes settings first. Arguments
    // are mapped by name here, so a reorder of either list must be mirrored in this call.
    return new HandlerFactory(settingsProvider, authProvider, sessionProvider, storageProvider, networkProvider, logProvider);
  }
}
