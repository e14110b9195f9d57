/*
 * Assembles a BraceletNavigationActions from twelve collaborators each time get() is called.
 * Eleven of them come from providers and factories handed to the constructor and kept in final
 * fields. The click-id value comes instead from the ClickIdProviderFactory.InstanceHolder
 * singleton, so it cannot be swapped through the constructor. Nothing is cached here: each get()
 * calls every provider again, and whether the results are shared is up to those providers.
 */
package app.bracelets.middleware;

import analytics8.BraceletAnalytics;
import analytics8.ProviderFactory;
import app.bracelets.GetUserDataUseCaseFactory;
import app.bracelets.SetBandSleepTimeUseCase;
import app.bracelets.mapping.SettingsLocalizationHolder;
import app.bracelets.mapping.UserInfoFactory;
import app.di.factory.HardwareRequestHandler;
import app.di.factory.WrapperFactory;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.connectivity.contract.ConnectivityMonitor;
import app.health.store.ConfigSwitchFactory;
import app.storelink.StoreLinkBuilderFactory;
import app.user.usecase.GetUserDataUseCase;
import app.factories3.UiEffectDispatcher;
import bracelets.di.BraceletFactory;
import bracelets.di.PolicyNavigator;
import dagger.internal.Factory;
import dagger.internal.Provider;
import di.factory.ClickIdProviderFactory;
import app.redux.ActionDispatcher;

public final class RepositoryFactory implements Factory<BraceletNavigationActions> {
  public final Provider<HardwareRequestHandler> hardwareRequestHandlerProvider;

  public final Provider<PolicyNavigator> policyNavigatorProvider;

  public final Provider<BraceletAnalytics> braceletAnalyticsProvider;

  public final Provider<SettingsLocalizationHolder> settingsLocalizationHolderProvider;

  public final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  public final Provider<ActionDispatcher> actionDispatcherProvider;

  public final Provider<TimeProvider> timeProviderProvider;

  public final Provider<SetBandSleepTimeUseCase> setBandSleepTimeUseCaseProvider;

  public final Provider<UiEffectDispatcher> uiEffectDispatcherProvider;

  public final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  public final StoreLinkBuilderFactory storeLinkBuilderFactory;

  /**
   * Eight parameters are concrete factory types and three are raw Provider (actionDispatcher,
   * uiEffectDispatcher, connectivityMonitor). Every parameter except storeLinkBuilderFactory is
   * stored in a typed Provider field. The raw ones are assigned unchecked, so a provider of the
   * wrong element type is accepted here and fails only inside get(). No parameter is checked for
   * null.
   */
  public RepositoryFactory(WrapperFactory hardwareRequestHandlerProvider,
      BraceletFactory policyNavigatorProvider, ProviderFactory braceletAnalyticsProvider,
      UserInfoFactory settingsLocalizationHolderProvider,
      GetUserDataUseCaseFactory getUserDataUseCaseProvider, Provider actionDispatcherProvider,
      StateHolderFactory timeProviderProvider, ConfigSwitchFactory setBandSleepTimeUseCaseProvider,
      Provider uiEffectDispatcherProvider, Provider connectivityMonitorProvider,
      StoreLinkBuilderFactory storeLinkBuilderFactory) {
    this.hardwareRequestHandlerProvider = hardwareRequestHandlerProvider;
    this.policyNavigatorProvider = policyNavigatorProvider;
    this.braceletAnalyticsProvider = braceletAnalyticsProvider;
    this.settingsLocalizationHolderProvider = settingsLocalizationHolderProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    // The double cast through raw Provider means the compiler does not check that
    // StateHolderFactory yields a TimeProvider. A mismatch shows up as a ClassCastException only
    // when get() passes the value on.
    this.timeProviderProvider = (Provider<TimeProvider>) (Provider) timeProviderProvider;
    this.setBandSleepTimeUseCaseProvider = setBandSleepTimeUseCaseProvider;
    this.uiEffectDispatcherProvider = uiEffectDispatcherProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.storeLinkBuilderFactory = storeLinkBuilderFactory;
  }

  @Override
  public BraceletNavigationActions get() {
    // The ClickIdProviderFactory singleton's value goes in ninth place, between the sleep-time use
    // case and the UI effect dispatcher. Arguments must follow the BraceletNavigationActions
    // constructor order. They are evaluated left to right, so a provider that throws stops the
    // ones after it from being called.
    return new BraceletNavigationActions(hardwareRequestHandlerProvider.get(), policyNavigatorProvider.get(), braceletAnalyticsProvider.get(), settingsLocalizationHolderProvider.get(), getUserDataUseCaseProvider.get(), actionDispatcherProvider.get(), timeProviderProvider.get(), setBandSleepTimeUseCaseProvider.get(), ClickIdProviderFactory.InstanceHolder.INSTANCE.get(), uiEffectDispatcherProvider.get(), connectivityMonitorProvider.get(), storeLinkBuilderFactory.get());
  }
}
