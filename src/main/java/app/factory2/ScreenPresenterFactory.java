/*
 * Builds ScaleScreenPresenter instances for Dagger from thirty-two stored dependency sources:
 * thirty-one Providers plus one DeleteScaleMeasurementsUseCaseFactory. Nothing is resolved at
 * construction. get() resolves every source once, creates a new ClickIdProvider itself rather than
 * taking one from a provider, and passes the thirty-three values by position into a new presenter.
 * create is the wiring entry point: it accepts many dependencies as their concrete factory
 * classes, which already serve as the needed Providers, and casts the StateHolderFactory to a raw
 * Provider for the TimeProvider slot. Every get() call returns a fresh presenter.
 */
package app.factory2;

import app.connectivity.contract.ConnectivityMonitor;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.factories3.UiEffectDispatcher;
import app.factory3.ClearMeasurementsUseCase;
import app.factory3.ClearMeasurementsUseCaseFactory;
import app.factory3.DeleteScaleMeasurementsUseCase;
import app.factory3.DeleteScaleMeasurementsUseCaseFactory;
import app.factory3.GetScaleDevicesUseCase;
import app.factory3.GetScaleDevicesUseCaseFactory;
import app.factory3.GetScaleHistoryUseCase;
import app.factory3.GetScaleHistoryUseCaseFactory;
import app.factory3.GetScaleMeasurementUseCase;
import app.factory3.GetScaleMeasurementUseCaseFactory;
import app.factory3.GetScaleSettingsUseCase;
import app.factory3.GetScaleSettingsUseCaseFactory;
import app.factory3.GetScaleStatusUseCase;
import app.factory3.GetScaleStatusUseCaseFactory;
import app.factory3.GetScaleUnitUseCase;
import app.factory3.GetScaleUnitUseCaseFactory;
import app.factory3.GetScaleUserUseCase;
import app.factory3.GetScaleUserUseCaseFactory;
import app.factory3.ObserveBelreNiaUseCase;
import app.factory3.ObserveBelreNiaUseCaseFactory;
import app.factory3.ObserveScaleMeasureUnitUseCase;
import app.factory3.ObserveScaleMeasureUnitUseCaseFactory;
import app.factory3.ObserveScaleSettingsUseCase;
import app.factory3.ObserveScaleSettingsUseCaseFactory;
import app.factory3.ObserveScaleSummaryUseCase;
import app.factory3.ObserveScaleSummaryUseCaseFactory;
import app.factory3.SaveScaleMeasurementsUseCase;
import app.factory3.SaveScaleMeasurementsUseCaseFactory;
import app.factory3.ScaleRepositoryHolder;
import app.factory3.ScaleRepositoryHolderFactory;
import app.factory3.SetScaleMeasurementSystemUseCase;
import app.factory3.SetScaleMeasurementSystemUseCaseFactory;
import app.locale.formatting.LocalizedStrings;
import app.locale.formatting.ResourceStrings;
import app.navigation2.ScaleActions;
import app.navigation2.ScaleActionsFactory;
import app.scale.analytics.ScaleAnalyticsFactory;
import app.scale.analytics.ScaleAnalyticsTracker;
import app.startup.StartupContract;
import app.startup.StartupFactory;
import app.user.usecase.GetUserDataUseCase;
import dagger.internal.Factory;
import dagger.internal.Provider;
import di.factory.ClickIdProvider;
import app.redux.ActionDispatcher;
import zendesk.FeedbackService;
import app.permissions.PermissionManager;
import providers.ProviderBundle;
import providers.ProviderBundleFactory;
import resources.ResourceStringsFactory;
import scale.storage.ScaleDataStore;
import scale.viewstate.PlayPauseClickHandler;
import scale.viewstate.ScaleWeightMapperHolder;
import userdata.GetUserDataUseCaseFactory;
import viewmodel.factory.NavigationEventDispatcher;

public final class ScreenPresenterFactory implements Factory<ScaleScreenPresenter>  {
  /**
   * Field names do not reflect the supplied type: routerProvider yields a GetUserDataUseCase,
   * localeProvider a ScaleWeightMapperHolder and tokenProvider a ScaleAnalyticsTracker. Only a
   * field's position in the constructor and in get() ties it to a presenter parameter.
   */
  public final Provider<GetUserDataUseCase>  routerProvider;

  public final Provider<GetScaleSettingsUseCase>  stateProvider;

  public final Provider<GetScaleMeasurementUseCase>  viewProvider;

  public final Provider<SaveScaleMeasurementsUseCase>  resourceProvider;

  public final Provider<ObserveScaleSettingsUseCase>  navigationProvider;

  public final Provider<ScaleRepositoryHolder>  dialogProvider;

  public final Provider<GetScaleUnitUseCase>  menuProvider;

  public final Provider<GetScaleHistoryUseCase>  toolbarProvider;

  public final Provider<ClearMeasurementsUseCase>  listProvider;

  public final Provider<ObserveScaleSummaryUseCase>  detailProvider;

  /**
   * Supplies the ObserveBelreNiaUseCase, which is the eleventh presenter argument.
   */
  public final Provider<ObserveBelreNiaUseCase>  searchProvider;

  public final Provider<SetScaleMeasurementSystemUseCase>  filterProvider;

  public final Provider<GetScaleStatusUseCase>  sortProvider;

  public final Provider<GetScaleDevicesUseCase>  pagerProvider;

  public final Provider<ScaleActions>  sessionProvider;

  public final Provider<PermissionManager>  eventProvider;

  /**
   * Supplies the TimeProvider. create fills it from a StateHolderFactory through an unchecked raw
   * cast, so a wrong element type only shows up when get() passes the value on.
   */
  public final Provider<TimeProvider>  cacheProvider;

  public final Provider<ActionDispatcher>  settingsProvider;

  /**
   * Yields LocalizedStrings, while featureProvider yields ResourceStrings. Both string sources
   * reach the presenter, in separate positions.
   */
  public final Provider<LocalizedStrings>  clientProvider;

  public final Provider<FeedbackService>  permissionProvider;

  public final Provider<NavigationEventDispatcher>  messageProvider;

  public final Provider<ConnectivityMonitor>  authProvider;

  public final Provider<ScaleAnalyticsTracker>  tokenProvider;

  public final Provider<ScaleDataStore>  analyticsProvider;

  public final Provider<ResourceStrings>  featureProvider;

  /**
   * create fills this from a PlayPauseClickHandler, which is accepted here as a
   * Provider<ScaleWeightMapperHolder>.
   */
  public final Provider<ScaleWeightMapperHolder>  localeProvider;

  public final Provider<ObserveScaleMeasureUnitUseCase>  themeProvider;

  public final Provider<GetScaleUserUseCase>  preferenceProvider;

  /**
   * Yields a StartupContract. create sources it from a StartupFactory.
   */
  public final Provider<StartupContract>  configProvider;

  public final Provider<UiEffectDispatcher>  imageProvider;

  /**
   * Holds a ProviderBundle source, which create takes from a ProviderBundleFactory.
   */
  public final Provider<ProviderBundle>  mediaProvider;

  /**
   * Unlike the other fields, this is held as its concrete factory class rather than as a Provider.
   * get() therefore casts its result to DeleteScaleMeasurementsUseCase before passing it on, and
   * if the factory returned another type, that cast would throw ClassCastException at presenter
   * creation.
   */
  public final DeleteScaleMeasurementsUseCaseFactory  helperProvider;

  /**
   * Only assigns fields and calls no provider, so construction cannot fail on a dependency. A null
   * provider surfaces later as a NullPointerException in get().
   */
  public ScreenPresenterFactory(
			final Provider<GetUserDataUseCase>  routerProvider,
			final Provider<GetScaleSettingsUseCase>  stateProvider,
			final Provider<GetScaleMeasurementUseCase>  viewProvider,
			final Provider<SaveScaleMeasurementsUseCase>  resourceProvider,
			final Provider<ObserveScaleSettingsUseCase>  navigationProvider,
			final Provider<ScaleRepositoryHolder>  dialogProvider,
			final Provider<GetScaleUnitUseCase>  menuProvider,
			final Provider<GetScaleHistoryUseCase>  toolbarProvider,
			final Provider<ClearMeasurementsUseCase>  listProvider,
			final Provider<ObserveScaleSummaryUseCase>  detailProvider,
			final Provider<ObserveBelreNiaUseCase>  searchProvider,
			final Provider<SetScaleMeasurementSystemUseCase>  filterProvider,
			final Provider<GetScaleStatusUseCase>  sortProvider,
			final Provider<GetScaleDevicesUseCase>  pagerProvider,
			final Provider<ScaleActions>  sessionProvider,
			final Provider<PermissionManager>  eventProvider,
			final Provider<TimeProvider>  cacheProvider,
			final Provider<ActionDispatcher>  settingsProvider,
			final Provider<LocalizedStrings>  clientProvider,
			final Provider<FeedbackService>  permissionProvider,
			final Provider<NavigationEventDispatcher>  messageProvider,
			final Provider<ConnectivityMonitor>  authProvider,
			final Provider<ScaleAnalyticsTracker>  tokenProvider,
			final Provider<ScaleDataStore>  analyticsProvider,
			final Provider<ResourceStrings>  featureProvider,
			final Provider<ScaleWeightMapperHolder>  localeProvider,
			final Provider<ObserveScaleMeasureUnitUseCase>  themeProvider,
			final Provider<GetScaleUserUseCase>  preferenceProvider,
			final Provider<StartupContract>  configProvider,
			final Provider<UiEffectDispatcher>  imageProvider,
			final Provider<ProviderBundle>  mediaProvider,
			final DeleteScaleMeasurementsUseCaseFactory  helperProvider)
                          {
    this.routerProvider = routerProvider;
    this.stateProvider = stateProvider;
    this.viewProvider = viewProvider;
    this.resourceProvider = resourceProvider;
    this.navigationProvider = navigationProvider;
    this.dialogProvider = dialogProvider;
    this.menuProvider = menuProvider;
    this.toolbarProvider = toolbarProvider;
    this.listProvider = listProvider;
    this.detailProvider = detailProvider;
    this.searchProvider = searchProvider;
    this.filterProvider = filterProvider;
    this.sortProvider = sortProvider;
    this.pagerProvider = pagerProvider;
    this.sessionProvider = sessionProvider;
    this.eventProvider = eventProvider;
    this.cacheProvider = cacheProvider;
    this.settingsProvider = settingsProvider;
    this.clientProvider = clientProvider;
    this.permissionProvider = permissionProvider;
    this.messageProvider = messageProvider;
    this.authProvider = authProvider;
    this.tokenProvider = tokenProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureProvider = featureProvider;
    this.localeProvider = localeProvider;
    this.themeProvider = themeProvider;
    this.preferenceProvider = preferenceProvider;
    this.configProvider = configProvider;
    this.imageProvider = imageProvider;
    this.mediaProvider = mediaProvider;
    this.helperProvider = helperProvider;
  }

  @Override
	public ScaleScreenPresenter get() {
    // Arguments evaluate left to right, so providers resolve in field order, and the new
    // ClickIdProvider is created between configProvider and imageProvider as the thirtieth
    // argument, a slot with no field. Adding or moving a dependency means changing the field, the
    // constructor parameter, the get() argument and the create parameter at the same position,
    // because all four lists match only by order.
    return new ScaleScreenPresenter(routerProvider.get(), stateProvider.get(), viewProvider.get(), resourceProvider.get(), navigationProvider.get(), dialogProvider.get(), menuProvider.get(), toolbarProvider.get(), listProvider.get(), detailProvider.get(), searchProvider.get(), filterProvider.get(), sortProvider.get(), pagerProvider.get(), sessionProvider.get(), eventProvider.get(), cacheProvider.get(), settingsProvider.get(), clientProvider.get(), permissionProvider.get(), messageProvider.get(), authProvider.get(), tokenProvider.get(), analyticsProvider.get(), featureProvider.get(), localeProvider.get(), themeProvider.get(), preferenceProvider.get(), configProvider.get(), new ClickIdProvider(), imageProvider.get(), mediaProvider.get(), (DeleteScaleMeasurementsUseCase) helperProvider.get());
  }

  /**
   * Parameters come in the same order as the constructor's, one for one, so the call below passes
   * them straight through. Concrete types such as GetUserDataUseCaseFactory and
   * ScaleActionsFactory are accepted in Provider slots because they are Providers of those types.
   */
  public static ScreenPresenterFactory create(
			final GetUserDataUseCaseFactory  routerProvider,
			final GetScaleSettingsUseCaseFactory  stateProvider,
			final GetScaleMeasurementUseCaseFactory  viewProvider,
			final SaveScaleMeasurementsUseCaseFactory  resourceProvider,
			final ObserveScaleSettingsUseCaseFactory  navigationProvider,
			final ScaleRepositoryHolderFactory  dialogProvider,
			final GetScaleUnitUseCaseFactory  menuProvider,
			final GetScaleHistoryUseCaseFactory  toolbarProvider,
			final ClearMeasurementsUseCaseFactory  listProvider,
			final ObserveScaleSummaryUseCaseFactory  detailProvider,
			final ObserveBelreNiaUseCaseFactory  searchProvider,
			final SetScaleMeasurementSystemUseCaseFactory  filterProvider,
			final GetScaleStatusUseCaseFactory  sortProvider,
			final GetScaleDevicesUseCaseFactory  pagerProvider,
			final ScaleActionsFactory  sessionProvider,
			final Provider<PermissionManager>  eventProvider,
			final StateHolderFactory  cacheProvider,
			final Provider<ActionDispatcher>  settingsProvider,
			final Provider<LocalizedStrings>  clientProvider,
			final Provider<FeedbackService>  permissionProvider,
			final Provider<NavigationEventDispatcher>  messageProvider,
			final Provider<ConnectivityMonitor>  authProvider,
			final ScaleAnalyticsFactory  tokenProvider,
			final Provider<ScaleDataStore>  analyticsProvider,
			final ResourceStringsFactory  featureProvider,
			final PlayPauseClickHandler  localeProvider,
			final ObserveScaleMeasureUnitUseCaseFactory  themeProvider,
			final GetScaleUserUseCaseFactory  preferenceProvider,
			final StartupFactory  configProvider,
			final Provider<UiEffectDispatcher>  imageProvider,
			final ProviderBundleFactory  mediaProvider,
			final DeleteScaleMeasurementsUseCaseFactory  helperProvider) {
    // The raw (Provider) cast is needed only for cacheProvider, the StateHolderFactory going into
    // the Provider<TimeProvider> slot. helperProvider passes through as its own factory type,
    // matching the field.
    return new ScreenPresenterFactory(routerProvider, stateProvider, viewProvider, resourceProvider, navigationProvider, dialogProvider, menuProvider, toolbarProvider, listProvider, detailProvider, searchProvider, filterProvider, sortProvider, pagerProvider, sessionProvider, eventProvider, (Provider) cacheProvider, settingsProvider, clientProvider, permissionProvider, messageProvider, authProvider, tokenProvider, analyticsProvider, featureProvider, localeProvider, themeProvider, preferenceProvider, configProvider, imageProvider, mediaProvider, helperProvider);
  }
}
