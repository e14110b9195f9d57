/*
 * Builds a BraceletsMiddlewareImpl for Dagger from twenty-five values. The constructor takes
 * concrete factories or raw Providers and stores twenty-three of them as typed Provider fields.
 * observeBraceletsUseCaseFactory keeps its factory type. The BandEventMapper is not injected but
 * taken from SimpleFactory's instance holder. get() resolves every source into a local in field
 * order, inserts the mapper at position twenty-two, and passes all twenty-five values to the
 * middleware in one call.
 */
package app.bracelets.middleware;

import analytics8.BraceletAnalytics;
import analytics.ProviderFactory;
import app.bracelets.mapping2.BandEventMapper;
import app.bracelets.mapping2.SimpleFactory;
import app.bracelets2.BandDataSyncScheduler;
import braceletquery.BraceletsQueryFactory;
import bracelets.BraceletsDetailsQuery;
import bracelets.BraceletsDetailsQueryFactory;
import app.bracelets.BraceletsIntegerFlow;
import bracelets.BraceletsListQuery;
import bracelets.BraceletsListQueryFactory;
import app.bracelets.BraceletsQuery;
import bracelets.BraceletsSummaryQuery;
import app.bracelets.ChargeStatusFlow;
import app.bracelets.GetBraceletDataHandler;
import bracelets.GetBraceletDataHandlerFactory;
import app.bracelets.GetBraceletHistoryHandler;
import bracelets.GetBraceletHistoryHandlerFactory;
import app.bracelets.GetBraceletStatusHandler;
import app.bracelets.GetDailyHealthDataUseCase;
import bracelets.GetDailyHealthDataUseCaseFactory;
import bracelets.GetDeviceInfoUseCase;
import bracelets.GetDeviceInfoUseCaseFactory;
import app.bracelets.ObserveBraceletStateUseCase;
import bracelets.ObserveBraceletStateUseCaseFactory;
import app.bracelets.ObserveBraceletsUseCase;
import app.bracelets.SaveBraceletDataUseCase;
import bracelets.SaveBraceletDataUseCaseFactory;
import app.bracelets.SaveBraceletsListUseCase;
import app.bracelets.StoreHrvDataUseCase;
import bracelets.StoreHrvDataUseCaseFactory;
import app.bracelets.StoreStepDataUseCase;
import bracelets.StoreStepDataUseCaseFactory;
import braceletslist.SaveBraceletsListUseCaseFactory;
import braceletsmodule.BraceletsIntegerFlowFactory;
import braceletsmodule.ChargeStatusFlowFactory;
import braceletstatus.GetBraceletStatusHandlerFactory;
import braceletsummary.BraceletsSummaryQueryFactory;
import braceletsync.ObserveBraceletsUseCaseFactory;
import app.domain.model.TimeProvider;
import app.di.source.StateHolderFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;
import app.locale.formatting.LocaleInfo;
import app.permissions.PermissionManager;
import resources.ResourcesProvider;
import resources.ResourcesProviderFactory;

public final class ScreenStateFactory implements Factory {
  public final Provider<GetBraceletDataHandler> getBraceletDataHandler;

  public final Provider<GetBraceletHistoryHandler> getBraceletHistoryHandler;

  public final Provider<GetBraceletStatusHandler> getBraceletStatusHandler;

  public final Provider<GetDeviceInfoUseCase> getDeviceInfoUseCase;

  public final Provider<SaveBraceletsListUseCase> saveBraceletsListUseCase;

  public final Provider<StoreStepDataUseCase> storeStepDataUseCase;

  public final Provider<StoreHrvDataUseCase> storeHrvDataUseCase;

  public final Provider<GetDailyHealthDataUseCase> getDailyHealthDataUseCase;

  public final Provider<BraceletsSummaryQuery> braceletsSummaryQuery;

  public final Provider<BraceletsDetailsQuery> braceletsDetailsQuery;

  public final Provider<BraceletsIntegerFlow> braceletsIntegerFlow;

  public final Provider<ChargeStatusFlow> chargeStatusFlow;

  public final Provider<SaveBraceletDataUseCase> saveBraceletDataUseCase;

  public final Provider<BraceletsQuery> braceletsQuery;

  public final Provider<BraceletsListQuery> braceletsListQuery;

  public final Provider<ObserveBraceletStateUseCase> observeBraceletStateUseCase;

  /**
   * Filled from a StateHolderFactory, the same source the other factories in this package use for
   * TimeProvider.
   */
  public final Provider<TimeProvider> timeProvider;

  public final Provider<LocaleInfo> localeInfo;

  /**
   * Filled from a ProviderFactory.
   */
  public final Provider<BraceletAnalytics> braceletAnalytics;

  public final Provider<ActionDispatcher> actionDispatcher;

  /**
   * Filled from a ResourcesProviderFactory.
   */
  public final Provider<ResourcesProvider> resourcesProvider;

  public final Provider<BandDataSyncScheduler> bandDataSyncScheduler;

  public final Provider<PermissionManager> permissionManager;

  /**
   * Kept as its concrete factory type rather than a Provider. get() casts its untyped result to
   * ObserveBraceletsUseCase and passes it as the last middleware argument.
   */
  public final ObserveBraceletsUseCaseFactory observeBraceletsUseCaseFactory;

  /**
   * localeInfo, actionDispatcher, bandDataSyncScheduler and permissionManager arrive as raw
   * Providers. Their element types stay unchecked until get() passes their values to the typed
   * middleware parameters.
   */
  public ScreenStateFactory(GetBraceletDataHandlerFactory getBraceletDataHandler,
      GetBraceletHistoryHandlerFactory getBraceletHistoryHandler,
      GetBraceletStatusHandlerFactory getBraceletStatusHandler,
      GetDeviceInfoUseCaseFactory getDeviceInfoUseCase,
      SaveBraceletsListUseCaseFactory saveBraceletsListUseCase,
      StoreStepDataUseCaseFactory storeStepDataUseCase,
      StoreHrvDataUseCaseFactory storeHrvDataUseCase,
      GetDailyHealthDataUseCaseFactory getDailyHealthDataUseCase,
      BraceletsSummaryQueryFactory braceletsSummaryQuery,
      BraceletsDetailsQueryFactory braceletsDetailsQuery,
      BraceletsIntegerFlowFactory braceletsIntegerFlow,
      ChargeStatusFlowFactory chargeStatusFlow,
      SaveBraceletDataUseCaseFactory saveBraceletDataUseCase,
      BraceletsQueryFactory braceletsQuery,
      BraceletsListQueryFactory braceletsListQuery,
      ObserveBraceletStateUseCaseFactory observeBraceletStateUseCase,
      StateHolderFactory timeProvider, Provider localeInfo, ProviderFactory braceletAnalytics,
      Provider actionDispatcher, ResourcesProviderFactory resourcesProvider,
      Provider bandDataSyncScheduler, Provider permissionManager,
      ObserveBraceletsUseCaseFactory observeBraceletsUseCaseFactory) {
    this.getBraceletDataHandler = getBraceletDataHandler;
    this.getBraceletHistoryHandler = getBraceletHistoryHandler;
    this.getBraceletStatusHandler = getBraceletStatusHandler;
    this.getDeviceInfoUseCase = getDeviceInfoUseCase;
    this.saveBraceletsListUseCase = saveBraceletsListUseCase;
    this.storeStepDataUseCase = storeStepDataUseCase;
    this.storeHrvDataUseCase = storeHrvDataUseCase;
    this.getDailyHealthDataUseCase = getDailyHealthDataUseCase;
    this.braceletsSummaryQuery = braceletsSummaryQuery;
    this.braceletsDetailsQuery = braceletsDetailsQuery;
    this.braceletsIntegerFlow = braceletsIntegerFlow;
    this.chargeStatusFlow = chargeStatusFlow;
    this.saveBraceletDataUseCase = saveBraceletDataUseCase;
    this.braceletsQuery = braceletsQuery;
    this.braceletsListQuery = braceletsListQuery;
    this.observeBraceletStateUseCase = observeBraceletStateUseCase;
    // The first cast is checked against Provider, and the second, to Provider<TimeProvider>, is
    // unchecked. A value that is not a TimeProvider would therefore fail only when get() uses it.
    this.timeProvider = (Provider<TimeProvider>) (Provider) timeProvider;
    this.localeInfo = localeInfo;
    this.braceletAnalytics = braceletAnalytics;
    this.actionDispatcher = actionDispatcher;
    this.resourcesProvider = resourcesProvider;
    this.bandDataSyncScheduler = bandDataSyncScheduler;
    this.permissionManager = permissionManager;
    this.observeBraceletsUseCaseFactory = observeBraceletsUseCaseFactory;
  }

  /**
   * Each source is resolved into a local first, in field order, which makes the call order
   * explicit and matches the middleware's parameter order. If one source throws, the later ones
   * are not read.
   */
  @Override
  public final Object get() {
    GetBraceletDataHandler braceletDataHandler = getBraceletDataHandler.get();
    GetBraceletHistoryHandler braceletHistoryHandler = getBraceletHistoryHandler.get();
    GetBraceletStatusHandler braceletStatusHandler = getBraceletStatusHandler.get();
    GetDeviceInfoUseCase deviceInfoUseCase = getDeviceInfoUseCase.get();
    SaveBraceletsListUseCase braceletsListSaver = saveBraceletsListUseCase.get();
    StoreStepDataUseCase stepDataStore = storeStepDataUseCase.get();
    StoreHrvDataUseCase hrvDataStore = storeHrvDataUseCase.get();
    GetDailyHealthDataUseCase dailyHealthDataUseCase = getDailyHealthDataUseCase.get();
    BraceletsSummaryQuery summaryQuery = braceletsSummaryQuery.get();
    BraceletsDetailsQuery detailsQuery = braceletsDetailsQuery.get();
    BraceletsIntegerFlow integerFlow = braceletsIntegerFlow.get();
    ChargeStatusFlow chargeFlow = chargeStatusFlow.get();
    SaveBraceletDataUseCase braceletDataSaver = saveBraceletDataUseCase.get();
    BraceletsQuery query = braceletsQuery.get();
    BraceletsListQuery listQuery = braceletsListQuery.get();
    ObserveBraceletStateUseCase braceletStateObserver = observeBraceletStateUseCase.get();
    TimeProvider currentTimeProvider = timeProvider.get();
    LocaleInfo locale = localeInfo.get();
    BraceletAnalytics analyticsTracker = braceletAnalytics.get();
    ActionDispatcher dispatcher = actionDispatcher.get();
    ResourcesProvider resourceSource = resourcesProvider.get();
    // The mapper comes from SimpleFactory.InstanceHolder.INSTANCE, so every middleware built here
    // receives whatever that holder's get() returns, cast to BandEventMapper.
    BandEventMapper bandEventMapper = (BandEventMapper) SimpleFactory.InstanceHolder.INSTANCE.get();
    BandDataSyncScheduler syncScheduler = bandDataSyncScheduler.get();
    PermissionManager permissions = permissionManager.get();
    // If the factory yields another type, the cast throws ClassCastException after all twenty-four
    // earlier values have already been resolved.
    ObserveBraceletsUseCase braceletsObserver = (ObserveBraceletsUseCase) observeBraceletsUseCaseFactory.get();
    // The argument order must match BraceletsMiddlewareImpl's constructor. The mapper sits
    // twenty-second, between resourceSource and syncScheduler.
    return new BraceletsMiddlewareImpl(braceletDataHandler, braceletHistoryHandler, braceletStatusHandler,
        deviceInfoUseCase, braceletsListSaver, stepDataStore, hrvDataStore, dailyHealthDataUseCase, summaryQuery,
        detailsQuery, integerFlow, chargeFlow, braceletDataSaver, query, listQuery, braceletStateObserver,
        currentTimeProvider, locale, analyticsTracker, dispatcher, resourceSource, bandEventMapper, syncScheduler,
        permissions, braceletsObserver);
  }
}
