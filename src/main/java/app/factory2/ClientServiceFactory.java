/*
 * Builds ScaleBackendMiddlewareImpl instances for Dagger from ten stored providers. The
 * constructor only keeps the providers and resolves nothing. Each get() calls every provider once,
 * in field order, and passes the results by position into a new ScaleBackendMiddlewareImpl, so
 * every call returns a fresh instance. The static create method takes some dependencies as their
 * concrete factory classes and adapts them to the constructor's Provider parameters.
 */
package app.factory2;

import app.connectivity.contract.ConnectivityMonitor;
import app.di.factory.HardwareActivationHandler;
import app.di.factory.HardwareActivationHandlerFactory;
import app.di.factory.HardwareDeactivationHandler;
import app.di.factory.HardwareDeactivationHandlerFactory;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.factories3.UiEffectDispatcher;
import app.locale.formatting.LocalizedStrings;
import app.navigation2.ScaleActions;
import app.navigation2.ScaleActionsFactory;
import app.scale.analytics.ScaleAnalyticsFactory;
import app.scale.analytics.ScaleAnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;
import scale.storage.ScaleDataStore;

public final class ClientServiceFactory implements Factory<ScaleBackendMiddlewareImpl>  {
  /**
   * Field names do not name what they supply: clientProvider yields a HardwareActivationHandler
   * and logProvider a ScaleAnalyticsTracker. Match each field to its constructor argument by
   * declared type and position.
   */
  public final Provider<HardwareActivationHandler>  clientProvider;

  public final Provider<HardwareDeactivationHandler>  channelProvider;

  public final Provider<ScaleActions>  sessionProvider;

  public final Provider<ActionDispatcher>  settingsProvider;

  public final Provider<UiEffectDispatcher>  storageProvider;

  public final Provider<LocalizedStrings>  networkProvider;

  public final Provider<TimeProvider>  syncProvider;

  public final Provider<ConnectivityMonitor>  authProvider;

  public final Provider<ScaleDataStore>  analyticsProvider;

  public final Provider<ScaleAnalyticsTracker>  logProvider;

  public ClientServiceFactory(
			final Provider<HardwareActivationHandler>  clientProvider,
			final Provider<HardwareDeactivationHandler>  channelProvider,
			final Provider<ScaleActions>  sessionProvider,
			final Provider<ActionDispatcher>  settingsProvider,
			final Provider<UiEffectDispatcher>  storageProvider,
			final Provider<LocalizedStrings>  networkProvider,
			final Provider<TimeProvider>  syncProvider,
			final Provider<ConnectivityMonitor>  authProvider,
			final Provider<ScaleDataStore>  analyticsProvider,
			final Provider<ScaleAnalyticsTracker>  logProvider)
                       {
    this.clientProvider = clientProvider;
    this.channelProvider = channelProvider;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.storageProvider = storageProvider;
    this.networkProvider = networkProvider;
    this.syncProvider = syncProvider;
    this.authProvider = authProvider;
    this.analyticsProvider = analyticsProvider;
    this.logProvider = logProvider;
  }

  @Override
	public ScaleBackendMiddlewareImpl get() {
    // Java evaluates these arguments left to right, so providers resolve in field order. Every
    // call asks each provider again, so whether a dependency is shared across calls is decided by
    // the provider, not by this factory.
    return new ScaleBackendMiddlewareImpl(clientProvider.get(), channelProvider.get(), sessionProvider.get(), settingsProvider.get(), storageProvider.get(), networkProvider.get(), syncProvider.get(), authProvider.get(), analyticsProvider.get(), logProvider.get());
  }

  public static ClientServiceFactory create(
			final HardwareActivationHandlerFactory  clientProvider,
			final HardwareDeactivationHandlerFactory  channelProvider,
			final ScaleActionsFactory  sessionProvider,
			final Provider<ActionDispatcher>  settingsProvider,
			final Provider<UiEffectDispatcher>  storageProvider,
			final Provider<LocalizedStrings>  networkProvider,
			final StateHolderFactory  syncProvider,
			final Provider<ConnectivityMonitor>  authProvider,
			final Provider<ScaleDataStore>  analyticsProvider,
			final ScaleAnalyticsFactory  logProvider) {
    // StateHolderFactory is cast to a raw Provider to fill the Provider<TimeProvider> slot, which
    // skips the generic check. If its get() returned something other than a TimeProvider, the
    // ClassCastException would surface inside get(), not here. The other factory arguments go in
    // without a cast, so they already are Providers of the needed types.
    return new ClientServiceFactory(clientProvider, channelProvider, sessionProvider, settingsProvider, storageProvider, networkProvider, (Provider) syncProvider, authProvider, analyticsProvider, logProvider);
  }
}
