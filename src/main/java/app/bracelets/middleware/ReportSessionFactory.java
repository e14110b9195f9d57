/*
 * Builds a BandConnectionCoordinator from eleven sources on each get(). Nine of them are stored as
 * Provider fields. settingsSource and cacheProvider keep their concrete factory types, and get()
 * casts their results to HardwareDeactivationHandler and GetBraceletSettingsHandler. Follow the
 * declared types rather than the field names: authProvider supplies a HardwareActivationHandler,
 * contextProvider an ActionDispatcher and clockProvider a TimeProvider.
 */
package app.bracelets.middleware;

import analytics8.BraceletAnalytics;
import analytics.ProviderFactory;
import app.bracelets2.BandDataSyncScheduler;
import app.bracelets.GetBraceletSettingsHandler;
import bracelets.GetBraceletSettingsHandlerFactory;
import app.domain.model.TimeProvider;
import app.di.source.StateHolderFactory;
import app.connectivity.contract.ConnectivityMonitor;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;
import app.factories3.UiEffectDispatcher;
import app.di.factory.DualFactory;
import app.di.factory.HardwareActivationHandler;
import app.di.factory.HardwareDeactivationHandler;
import hardware.ViewModelFactory;
import app.locale.formatting.LocalizedStrings;
import bracelets.di.BraceletFactory;
import bracelets.di.PolicyNavigator;

public final class ReportSessionFactory implements Factory {
  public final Provider<HardwareActivationHandler> authProvider;

  public final ViewModelFactory settingsSource;

  public final GetBraceletSettingsHandlerFactory cacheProvider;

  public final Provider<PolicyNavigator> configProvider;

  public final Provider<ActionDispatcher> contextProvider;

  public final Provider<UiEffectDispatcher> storageProvider;

  public final Provider<LocalizedStrings> networkProvider;

  public final Provider<BraceletAnalytics> authStoreProvider;

  public final Provider<TimeProvider> clockProvider;

  public final Provider<ConnectivityMonitor> loggerProvider;

  public final Provider<BandDataSyncScheduler> analyticsProvider;

  public ReportSessionFactory(DualFactory authProvider, ViewModelFactory settingsSource,
      GetBraceletSettingsHandlerFactory cacheProvider, BraceletFactory configProvider, Provider contextProvider,
      Provider storageProvider, Provider networkProvider, ProviderFactory authStoreProvider,
      StateHolderFactory clockProvider, Provider loggerProvider, Provider analyticsProvider) {
    this.authProvider = authProvider;
    this.settingsSource = settingsSource;
    this.cacheProvider = cacheProvider;
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
    this.networkProvider = networkProvider;
    this.authStoreProvider = authStoreProvider;
    // The explicit cast lets the StateHolderFactory parameter, declared by its concrete type, fill
    // the Provider<TimeProvider> field.
    this.clockProvider = (Provider) clockProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public final Object get() {
    // Both casts are checked at run time. A mismatched value throws ClassCastException and no
    // coordinator is built. The arguments are read in field order, and each call returns a new
    // coordinator.
    return new BandConnectionCoordinator(authProvider.get(), (HardwareDeactivationHandler) settingsSource.get(), (GetBraceletSettingsHandler) cacheProvider.get(), configProvider.get(), contextProvider.get(), storageProvider.get(), networkProvider.get(), authStoreProvider.get(), clockProvider.get(), loggerProvider.get(), analyticsProvider.get());
  }
}
