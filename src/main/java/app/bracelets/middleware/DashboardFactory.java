/*
 * Builds a BandFirmwareUpdateMiddlewareImpl for Dagger from twenty-seven dependencies. The static
 * create() takes the concrete dependency factories and forwards them by position into the
 * constructor. The constructor stores twenty-six of them as Provider fields and one as a
 * GetBandSettingsUseCaseFactory. Each get() asks every stored source for one value, in field
 * order, and passes the results straight to the middleware constructor. Field order, constructor
 * order and the middleware's parameter order must therefore stay aligned. Nothing is cached here,
 * and each get() returns a new middleware.
 */
package app.bracelets.middleware;

import analytics8.BraceletAnalytics;
import analytics.ProviderFactory;
import bandupdate.StartBandUpdateUseCaseFactory;
import bandupdate.StoreBandDataUseCaseFactory;
import app.bracelets.BraceletsCountFlow;
import app.bracelets.BraceletsDeleteAction;
import bracelets.BraceletsDeleteActionFactory;
import app.bracelets.BraceletsQueryTwo;
import bracelets.BraceletsQueryTwoFactory;
import app.bracelets.CheckFirmwareUpdateAvailabilityUseCase;
import app.bracelets.ConnectDeviceUseCase;
import app.bracelets.DisconnectDeviceUseCase;
import app.bracelets.GetPelviVanUseCase;
import bracelets.GetBandSettingsUseCaseFactory;
import app.bracelets.GetBandStatusUseCase;
import bracelets.GetBandStatusUseCaseFactory;
import app.bracelets.GetBraceletStatusUseCase;
import bracelets.GetBraceletStatusUseCaseFactory;
import app.bracelets.GetFilteredBandDataUseCase;
import bracelets.GetFilteredBandDataUseCaseFactory;
import app.bracelets.GetFirmwareVersionUseCase;
import app.bracelets.GetInterruptedFirmwareUpdateStageAction;
import app.bracelets.HasAvailableBandFirmwareUpdateUseCase;
import app.bracelets.LoadBraceletsFirmwareUpdateUseCase;
import app.bracelets.SendFirmwareUpdateResultAction;
import app.bracelets.SetCurrentFirmwareUpdateStageUseCase;
import bracelets.SetCurrentFirmwareUpdateStageUseCaseFactory;
import app.bracelets.StartBandUpdateUseCase;
import app.bracelets.StoreBandDataUseCase;
import braceletsmodule.CheckFirmwareUpdateAvailabilityUseCaseFactory;
import braceletsmodule.DisconnectDeviceUseCaseFactory;
import braceletsmodule.GetFirmwareVersionUseCaseFactory;
import braceletsmodule.HasAvailableBandFirmwareUpdateUseCaseFactory;
import braceletsmodule.LoadBraceletsFirmwareUpdateUseCaseFactory;
import braceletsync.BraceletsCountFlowFactory;
import app.domain.model.TimeProvider;
import app.di.source.StateHolderFactory;
import connection.ConnectDeviceUseCaseFactory;
import app.connectivity.contract.ConnectivityMonitor;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;
import app.factories3.UiEffectDispatcher;
import firmware.FirmwareStorage;
import firmware.FirmwareUpdateProgress;
import firmwareresult.SendFirmwareUpdateResultActionFactory;
import firmwarestage.GetInterruptedFirmwareUpdateStageActionFactory;
import bracelets.di.BraceletFactory;
import bracelets.di.PolicyNavigator;
import recording.RecordingController;

/**
 * All fields are final and set once by the constructor, so an instance keeps no state between
 * get() calls.
 */
public final class DashboardFactory implements Factory {
  /**
   * Filled from create()'s bandStatusFactory and passed as the middleware's first argument.
   */
  public final Provider<GetBandStatusUseCase> getBandStatusUseCase;

  /**
   * Filled from disconnectDeviceFactory and passed second.
   */
  public final Provider<DisconnectDeviceUseCase> disconnectDeviceUseCase;

  /**
   * Filled from connectDeviceFactory and passed third.
   */
  public final Provider<ConnectDeviceUseCase> connectDeviceUseCase;

  /**
   * Filled from startBandUpdateFactory and passed fourth.
   */
  public final Provider<StartBandUpdateUseCase> startBandUpdateUseCase;

  /**
   * Filled from braceletsCountFactory and passed fifth.
   */
  public final Provider<BraceletsCountFlow> braceletsCountFlow;

  /**
   * Filled from braceletStatusFactory and passed sixth.
   */
  public final Provider<GetBraceletStatusUseCase> getBraceletStatusUseCase;

  /**
   * Filled from firmwareUpdateAvailableFactory and passed seventh.
   */
  public final Provider<HasAvailableBandFirmwareUpdateUseCase> hasBandFirmwareUpdateUseCase;

  /**
   * Filled from loadFirmwareUpdateFactory and passed eighth.
   */
  public final Provider<LoadBraceletsFirmwareUpdateUseCase> loadFirmwareUpdateUseCase;

  public final Provider<PolicyNavigator> policyNavigator;

  public final Provider<ActionDispatcher> actionDispatcher;

  public final Provider<BraceletAnalytics> braceletAnalytics;

  /**
   * Filled from firmwareStageFactory and passed twelfth.
   */
  public final Provider<SetCurrentFirmwareUpdateStageUseCase> setFirmwareStageUseCase;

  /**
   * Filled from interruptedStageFactory and passed thirteenth.
   */
  public final Provider<GetInterruptedFirmwareUpdateStageAction> interruptedStageAction;

  /**
   * Filled from braceletsQueryTwoFactory and passed fourteenth.
   */
  public final Provider<BraceletsQueryTwo> braceletsQueryTwo;

  /**
   * Filled from checkFirmwareUpdateFactory and passed fifteenth.
   */
  public final Provider<CheckFirmwareUpdateAvailabilityUseCase> checkFirmwareUpdateUseCase;

  /**
   * Filled from deleteBraceletsFactory and passed sixteenth.
   */
  public final Provider<BraceletsDeleteAction> deleteBraceletsAction;

  /**
   * Filled from filteredBandDataFactory and passed seventeenth.
   */
  public final Provider<GetFilteredBandDataUseCase> filteredBandDataUseCase;

  /**
   * Filled from sendFirmwareResultFactory and passed eighteenth.
   */
  public final Provider<SendFirmwareUpdateResultAction> sendFirmwareResultAction;

  public final Provider<UiEffectDispatcher> uiEffectDispatcher;

  public final Provider<FirmwareStorage> firmwareStorage;

  public final Provider<FirmwareUpdateProgress> firmwareProgress;

  public final Provider<ConnectivityMonitor> connectivityMonitor;

  /**
   * Filled from storeBandDataFactory and passed twenty-third.
   */
  public final Provider<StoreBandDataUseCase> storeBandDataUseCase;

  /**
   * Filled from firmwareVersionFactory and passed twenty-fourth, just before the value from
   * analyticsHandle.
   */
  public final Provider<GetFirmwareVersionUseCase> firmwareVersionUseCase;

  /**
   * Holds a GetBandSettingsUseCaseFactory; get() casts its untyped result to
   * GetPelviVanUseCase.
   */
  public final GetBandSettingsUseCaseFactory analyticsHandle;

  public final Provider<TimeProvider> clockProvider;

  public final Provider<RecordingController> moduleProvider;

  /**
   * The parameters are raw Provider, so create() can pass its typed factories directly. The
   * raw-to-generic assignments are unchecked, so a provider that yields the wrong type is not
   * caught here. It fails only when get() passes that value on as a typed argument, where the
   * inserted cast throws ClassCastException.
   */
  public DashboardFactory(Provider getBandStatusUseCase, Provider disconnectDeviceUseCase,
      Provider connectDeviceUseCase, Provider startBandUpdateUseCase,
      Provider braceletsCountFlow, Provider getBraceletStatusUseCase,
      Provider hasBandFirmwareUpdateUseCase, Provider loadFirmwareUpdateUseCase,
      Provider policyNavigator, Provider actionDispatcher, Provider braceletAnalytics,
      Provider setFirmwareStageUseCase, Provider interruptedStageAction,
      Provider braceletsQueryTwo, Provider checkFirmwareUpdateUseCase,
      Provider deleteBraceletsAction, Provider filteredBandDataUseCase,
      Provider sendFirmwareResultAction, Provider uiEffectDispatcher,
      Provider firmwareStorage, Provider firmwareProgress,
      Provider connectivityMonitor, Provider storeBandDataUseCase,
      Provider firmwareVersionUseCase, GetBandSettingsUseCaseFactory analyticsHandle,
      Provider clockProvider, Provider moduleProvider) {
    // Each assignment follows parameter order one to one, and none is null-checked. A null
    // provider therefore fails only at the first get(), with a NullPointerException.
    this.getBandStatusUseCase = getBandStatusUseCase;
    this.disconnectDeviceUseCase = disconnectDeviceUseCase;
    this.connectDeviceUseCase = connectDeviceUseCase;
    this.startBandUpdateUseCase = startBandUpdateUseCase;
    this.braceletsCountFlow = braceletsCountFlow;
    this.getBraceletStatusUseCase = getBraceletStatusUseCase;
    this.hasBandFirmwareUpdateUseCase = hasBandFirmwareUpdateUseCase;
    this.loadFirmwareUpdateUseCase = loadFirmwareUpdateUseCase;
    this.policyNavigator = policyNavigator;
    this.actionDispatcher = actionDispatcher;
    this.braceletAnalytics = braceletAnalytics;
    this.setFirmwareStageUseCase = setFirmwareStageUseCase;
    this.interruptedStageAction = interruptedStageAction;
    this.braceletsQueryTwo = braceletsQueryTwo;
    this.checkFirmwareUpdateUseCase = checkFirmwareUpdateUseCase;
    this.deleteBraceletsAction = deleteBraceletsAction;
    this.filteredBandDataUseCase = filteredBandDataUseCase;
    this.sendFirmwareResultAction = sendFirmwareResultAction;
    this.uiEffectDispatcher = uiEffectDispatcher;
    this.firmwareStorage = firmwareStorage;
    this.firmwareProgress = firmwareProgress;
    this.connectivityMonitor = connectivityMonitor;
    this.storeBandDataUseCase = storeBandDataUseCase;
    this.firmwareVersionUseCase = firmwareVersionUseCase;
    this.analyticsHandle = analyticsHandle;
    this.clockProvider = clockProvider;
    this.moduleProvider = moduleProvider;
  }

  /**
   * Arguments map to fields by position, not by name. braceletFactory fills policyNavigator,
   * healthProvider fills actionDispatcher, providerFactory fills braceletAnalytics,
   * firmwareProvider fills uiEffectDispatcher, flowProvider fills firmwareStorage, query5 fills
   * firmwareProgress, mapperProvider fills connectivityMonitor, pelviVanFactory fills
   * analyticsHandle, stateHolderFactory fills clockProvider and recordingProvider fills
   * moduleProvider.
   */
  public static DashboardFactory create(GetBandStatusUseCaseFactory bandStatusFactory,
      DisconnectDeviceUseCaseFactory disconnectDeviceFactory, ConnectDeviceUseCaseFactory connectDeviceFactory,
      StartBandUpdateUseCaseFactory startBandUpdateFactory, BraceletsCountFlowFactory braceletsCountFactory,
      GetBraceletStatusUseCaseFactory braceletStatusFactory,
      HasAvailableBandFirmwareUpdateUseCaseFactory firmwareUpdateAvailableFactory,
      LoadBraceletsFirmwareUpdateUseCaseFactory loadFirmwareUpdateFactory, BraceletFactory braceletFactory,
      Provider healthProvider, ProviderFactory providerFactory,
      SetCurrentFirmwareUpdateStageUseCaseFactory firmwareStageFactory,
      GetInterruptedFirmwareUpdateStageActionFactory interruptedStageFactory,
      BraceletsQueryTwoFactory braceletsQueryTwoFactory,
      CheckFirmwareUpdateAvailabilityUseCaseFactory checkFirmwareUpdateFactory,
      BraceletsDeleteActionFactory deleteBraceletsFactory,
      GetFilteredBandDataUseCaseFactory filteredBandDataFactory,
      SendFirmwareUpdateResultActionFactory sendFirmwareResultFactory,
      Provider firmwareProvider, Provider flowProvider, Provider query5,
      Provider mapperProvider, StoreBandDataUseCaseFactory storeBandDataFactory,
      GetFirmwareVersionUseCaseFactory firmwareVersionFactory,
      GetBandSettingsUseCaseFactory pelviVanFactory, StateHolderFactory stateHolderFactory,
      Provider recordingProvider) {
    // Passes all twenty-seven arguments through in the same order. This compiles only because
    // every factory type given here is itself a Provider. Swapping two raw Provider arguments
    // would still compile while wiring the wrong dependency, so position alone decides each
    // binding.
    return new DashboardFactory(bandStatusFactory, disconnectDeviceFactory, connectDeviceFactory,
        startBandUpdateFactory, braceletsCountFactory, braceletStatusFactory, firmwareUpdateAvailableFactory,
        loadFirmwareUpdateFactory, braceletFactory, healthProvider, providerFactory, firmwareStageFactory,
        interruptedStageFactory, braceletsQueryTwoFactory, checkFirmwareUpdateFactory, deleteBraceletsFactory,
        filteredBandDataFactory, sendFirmwareResultFactory, firmwareProvider, flowProvider, query5, mapperProvider,
        storeBandDataFactory, firmwareVersionFactory, pelviVanFactory, stateHolderFactory, recordingProvider);
  }

  /**
   * Resolves the sources strictly in field order, one get() each, because Java evaluates
   * constructor arguments left to right. If any source throws, the later ones are never asked and
   * no middleware is built.
   */
  @Override
  public final Object get() {
    // analyticsHandle's value is the twenty-fifth argument. If that factory yields anything other
    // than a GetPelviVanUseCase, the cast throws ClassCastException after the first twenty-four
    // sources have already been resolved.
    return new BandFirmwareUpdateMiddlewareImpl(getBandStatusUseCase.get(), disconnectDeviceUseCase.get(), connectDeviceUseCase.get(), startBandUpdateUseCase.get(), braceletsCountFlow.get(), getBraceletStatusUseCase.get(), hasBandFirmwareUpdateUseCase.get(), loadFirmwareUpdateUseCase.get(), policyNavigator.get(), actionDispatcher.get(), braceletAnalytics.get(), setFirmwareStageUseCase.get(), interruptedStageAction.get(), braceletsQueryTwo.get(), checkFirmwareUpdateUseCase.get(), deleteBraceletsAction.get(), filteredBandDataUseCase.get(), sendFirmwareResultAction.get(), uiEffectDispatcher.get(), firmwareStorage.get(), firmwareProgress.get(), connectivityMonitor.get(), storeBandDataUseCase.get(), firmwareVersionUseCase.get(), ((GetPelviVanUseCase) analyticsHandle.get()), clockProvider.get(), moduleProvider.get());
  }
}
