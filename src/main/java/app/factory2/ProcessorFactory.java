/*
 * Builds ScaleConsentHandler2 instances for Dagger from six providers. The providers are stored
 * unresolved. Each get() resolves every one once into locals and constructs a fresh handler,
 * reordering the values to fit its constructor. create takes ScaleActions and analytics as
 * concrete factory types and forwards all six in the constructor's order.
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
 * Produces a handler whose constructor takes the same types in the same order as
 * ScaleConsentHandler's. Its field order and create order differ from HandlerFactory's, though, so
 * lines copied from one factory do not line up in the other.
 */
public final class ProcessorFactory implements Factory<ScaleConsentHandler2>  {
  public final Provider<ActionDispatcher>  actionDispatcherProvider;

  public final Provider<UiEffectDispatcher>  uiEffectDispatcherProvider;

  public final Provider<ScaleActions>  scaleActionsProvider;

  public final Provider<ConnectivityMonitor>  connectivityMonitorProvider;

  public final Provider<ScaleAnalyticsTracker>  analyticsTrackerProvider;

  public final Provider<LocalizedStrings>  localizedStringsProvider;

  /**
   * Only assigns the providers without calling them. A null provider is noticed only when get()
   * dereferences it, as a NullPointerException.
   */
  public ProcessorFactory(
			final Provider<ActionDispatcher>  actionDispatcherProvider,
			final Provider<UiEffectDispatcher>  uiEffectDispatcherProvider,
			final Provider<ScaleActions>  scaleActionsProvider,
			final Provider<ConnectivityMonitor>  connectivityMonitorProvider,
			final Provider<ScaleAnalyticsTracker>  analyticsTrackerProvider,
			final Provider<LocalizedStrings>  localizedStringsProvider)
                         {
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.uiEffectDispatcherProvider = uiEffectDispatcherProvider;
    this.scaleActionsProvider = scaleActionsProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.localizedStringsProvider = localizedStringsProvider;
  }

  /**
   * Each call yields a new ScaleConsentHandler2. Whether the six dependencies are shared across
   * calls depends on the providers, not on this method.
   */
  @Override
	public ScaleConsentHandler2 get() {
    // The fetch order follows the fields (actionDispatcher, uiEffectDispatcher, scaleActions, connectivityMonitor, analyticsTracker, localizedStrings). This is
    // what providers with side effects on resolution observe.
    final ActionDispatcher actionDispatcher = actionDispatcherProvider.get();
    final UiEffectDispatcher uiEffectDispatcher = uiEffectDispatcherProvider.get();
    final ScaleActions scaleActions = scaleActionsProvider.get();
    final ConnectivityMonitor connectivityMonitor = connectivityMonitorProvider.get();
    final ScaleAnalyticsTracker analyticsTracker = analyticsTrackerProvider.get();
    final LocalizedStrings localizedStrings = localizedStringsProvider.get();
    // The arguments follow the ScaleConsentHandler2 constructor (scaleActions, uiEffectDispatcher, connectivityMonitor, localizedStrings,
    // actionDispatcher, analyticsTracker), which differs from the fetch order.
    return new ScaleConsentHandler2(scaleActions, uiEffectDispatcher, connectivityMonitor, localizedStrings, actionDispatcher, analyticsTracker);
  }

  /**
   * ScaleActionsFactory and ScaleAnalyticsFactory fill the Provider<ScaleActions> and
   * Provider<ScaleAnalyticsTracker> slots directly, so they already are providers of those types.
   */
  public static ProcessorFactory create(
			final ScaleActionsFactory  scaleActionsProvider,
			final Provider<ActionDispatcher>  actionDispatcherProvider,
			final Provider<UiEffectDispatcher>  uiEffectDispatcherProvider,
			final Provider<ConnectivityMonitor>  connectivityMonitorProvider,
			final Provider<LocalizedStrings>  localizedStringsProvider,
			final ScaleAnalyticsFactory  analyticsTrackerProvider) {
    // create lists localizedStrings before analyticsTracker, while the constructor takes analyticsTracker before localizedStrings. Arguments
    // are passed by name, so keep this mapping in step with both signatures.
    return new ProcessorFactory(actionDispatcherProvider, uiEffectDispatcherProvider, scaleActionsProvider, connectivityMonitorProvider, analyticsTrackerProvider, localizedStringsProvider);
  }
}
