/*
 * Supplies ScaleConsentHandler instances to Dagger from six providers. The constructor only keeps
 * the providers. get() resolves all six into locals, one call each, then builds a new handler with
 * the values rearranged into the handler's constructor order. create accepts the ScaleActions and
 * analytics dependencies as their concrete factory types and forwards everything to the
 * constructor.
 */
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
 * Holds one provider per handler dependency in public final fields that are assigned only once, in
 * the constructor.
 */
public final class HandlerFactory implements Factory<ScaleConsentHandler>  {
  public final Provider<ActionDispatcher>  actionDispatcherProvider;

  public final Provider<ConnectivityMonitor>  connectivityMonitorProvider;

  public final Provider<ScaleActions>  scaleActionsProvider;

  public final Provider<UiEffectDispatcher>  uiEffectDispatcherProvider;

  public final Provider<LocalizedStrings>  localizedStringsProvider;

  public final Provider<ScaleAnalyticsTracker>  analyticsTrackerProvider;

  /**
   * Providers are stored as given, without being called. A null provider only fails, with a
   * NullPointerException, when get() reaches it.
   */
  public HandlerFactory(
			final Provider<ActionDispatcher>  actionDispatcherProvider,
			final Provider<ConnectivityMonitor>  connectivityMonitorProvider,
			final Provider<ScaleActions>  scaleActionsProvider,
			final Provider<UiEffectDispatcher>  uiEffectDispatcherProvider,
			final Provider<LocalizedStrings>  localizedStringsProvider,
			final Provider<ScaleAnalyticsTracker>  analyticsTrackerProvider)
                    {
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.scaleActionsProvider = scaleActionsProvider;
    this.uiEffectDispatcherProvider = uiEffectDispatcherProvider;
    this.localizedStringsProvider = localizedStringsProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
	public ScaleConsentHandler get() {
    // Providers resolve top to bottom, once per get() call. Each call produces a new
    // ScaleConsentHandler, and this factory caches no result.
    final ActionDispatcher actionDispatcher = actionDispatcherProvider.get();
    final ConnectivityMonitor connectivityMonitor = connectivityMonitorProvider.get();
    final ScaleActions scaleActions = scaleActionsProvider.get();
    final UiEffectDispatcher uiEffectDispatcher = uiEffectDispatcherProvider.get();
    final LocalizedStrings localizedStrings = localizedStringsProvider.get();
    final ScaleAnalyticsTracker analyticsTracker = analyticsTrackerProvider.get();
    // The arguments follow the ScaleConsentHandler constructor (scaleActions, uiEffectDispatcher, connectivityMonitor, localizedStrings,
    // actionDispatcher, analyticsTracker), not the fetch order above.
    return new ScaleConsentHandler(scaleActions, uiEffectDispatcher, connectivityMonitor, localizedStrings, actionDispatcher, analyticsTracker);
  }

  /**
   * ScaleActionsFactory and ScaleAnalyticsFactory are passed where Provider<ScaleActions> and
   * Provider<ScaleAnalyticsTracker> are expected, so they serve as those providers without any
   * cast.
   */
  public static HandlerFactory create(
			final ScaleActionsFactory  scaleActionsProvider,
			final Provider<ActionDispatcher>  actionDispatcherProvider,
			final Provider<ConnectivityMonitor>  connectivityMonitorProvider,
			final Provider<UiEffectDispatcher>  uiEffectDispatcherProvider,
			final Provider<LocalizedStrings>  localizedStringsProvider,
			final ScaleAnalyticsFactory  analyticsTrackerProvider) {
    // create takes the scaleActions factory first, but the constructor takes actionDispatcher first. Arguments
    // are mapped by name here, so a reorder of either list must be mirrored in this call.
    return new HandlerFactory(actionDispatcherProvider, connectivityMonitorProvider, scaleActionsProvider, uiEffectDispatcherProvider, localizedStringsProvider, analyticsTrackerProvider);
  }
}
