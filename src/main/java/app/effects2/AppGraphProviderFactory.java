/*
 * Assembles a BraceletSideEffects from sixteen dependencies, each pulled from its own source. The
 * constructor only stores the sources and resolves nothing. get() asks every source once, in field
 * order, casts each value and passes all sixteen positionally to the BraceletSideEffects
 * constructor, so each call builds a fresh instance. The static of() lets the middleware factories
 * serve as sources and maps them to fields purely by argument position. Fifteen sources are typed
 * as Provider; the DataPointLoader source is held as the concrete UpdaterFactory.
 */
package app.effects2;

import app.bracelet.BandDataActions;
import app.bracelet.GardeLiaActions;
import app.bracelet.WelvoNorActions;
import app.bracelet.BraceletEventHandler;
import app.bracelet.BraceletStateStore;
import app.bracelet.DashboardEventHandler;
import app.bracelet.DataPointLoader;
import app.bracelet.DeviceConnectionActions;
import app.bracelet.DeviceStateActions;
import app.bracelet.FirmwareUpdateActions;
import app.bracelet.NotificationsActions;
import app.bracelet.ScreenTrackingActions;
import app.bracelet.SettingsActions;
import app.bracelet.StepsAndSleepActions;
import app.bracelets.middleware.CoreServiceFactory;
import app.bracelets.middleware.DashboardFactory;
import app.bracelets.middleware.EngineFactory;
import app.bracelets.middleware.ItemFactory;
import app.bracelets.middleware.ProcessorFactory;
import app.bracelets.middleware.ReportSessionFactory;
import app.bracelets.middleware.RepositoryFactory;
import app.bracelets.middleware.ScreenModelFactory;
import app.bracelets.middleware.ScreenStateFactory;
import app.bracelets.middleware.SchedulerFactory;
import app.bracelets.middleware.StreamFactory;
import app.bracelets.middleware.SyncFactory;
import app.bracelets.middleware.TaskFactory;
import app.bracelets.middleware.UpdaterFactory;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppGraphProviderFactory implements Factory {
    /**
     * The thirteen action and handler sources below declare element types, but the constructor
     * takes raw Providers, so nothing checks what they yield until the casts in get().
     */
    public final Provider<BraceletEventHandler> braceletEventHandlerProvider;
    public final Provider<BraceletStateStore> braceletStateStoreProvider;
    public final Provider<BandDataActions> bandDataActionsProvider;
    public final Provider<ScreenTrackingActions> screenTrackingActionsProvider;
    public final Provider<DashboardEventHandler> dashboardEventHandlerProvider;
    public final Provider<SettingsActions> settingsActionsProvider;
    public final Provider<NotificationsActions> notificationsActionsProvider;
    public final Provider<DeviceConnectionActions> deviceConnectionActionsProvider;
    public final Provider<WelvoNorActions> welvoNorActionsProvider;
    public final Provider<GardeLiaActions> gardeLiaActionsProvider;
    public final Provider<StepsAndSleepActions> stepsAndSleepActionsProvider;
    public final Provider<DeviceStateActions> deviceStateActionsProvider;
    public final Provider<FirmwareUpdateActions> firmwareUpdateActionsProvider;
    /**
     * Held as the concrete factory type rather than as a Provider; get() expects its value to be a
     * DataPointLoader.
     */
    public final UpdaterFactory updaterFactory;
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    /**
     * Supplies the last BraceletSideEffects argument; of() fills it from a StateHolderFactory.
     */
    public final Provider<TimeProvider> timeProviderProvider;

    /**
     * Stores each source in the matching field by position. Argument order must match field order
     * exactly: all but one parameter share the raw Provider type, so a swap would compile and then
     * fail with ClassCastException in get().
     */
    public AppGraphProviderFactory(Provider braceletEventHandlerProvider, Provider braceletStateStoreProvider, Provider bandDataActionsProvider, Provider screenTrackingActionsProvider, Provider dashboardEventHandlerProvider, Provider settingsActionsProvider, Provider notificationsActionsProvider, Provider deviceConnectionActionsProvider, Provider welvoNorActionsProvider, Provider gardeLiaActionsProvider, Provider stepsAndSleepActionsProvider, Provider deviceStateActionsProvider, Provider firmwareUpdateActionsProvider, UpdaterFactory updaterFactory, Provider actionDispatcherProvider, Provider timeProviderProvider) {
        this.braceletEventHandlerProvider = braceletEventHandlerProvider;
        this.braceletStateStoreProvider = braceletStateStoreProvider;
        this.bandDataActionsProvider = bandDataActionsProvider;
        this.screenTrackingActionsProvider = screenTrackingActionsProvider;
        this.dashboardEventHandlerProvider = dashboardEventHandlerProvider;
        this.settingsActionsProvider = settingsActionsProvider;
        this.notificationsActionsProvider = notificationsActionsProvider;
        this.deviceConnectionActionsProvider = deviceConnectionActionsProvider;
        this.welvoNorActionsProvider = welvoNorActionsProvider;
        this.gardeLiaActionsProvider = gardeLiaActionsProvider;
        this.stepsAndSleepActionsProvider = stepsAndSleepActionsProvider;
        this.deviceStateActionsProvider = deviceStateActionsProvider;
        this.firmwareUpdateActionsProvider = firmwareUpdateActionsProvider;
        this.updaterFactory = updaterFactory;
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.timeProviderProvider = timeProviderProvider;
    }

    /**
     * Maps factories to sources by position. repositoryFactory becomes the BraceletEventHandler
     * source, schedulerFactory the BraceletStateStore source, dashboardFactory the
     * FirmwareUpdateActions source and stateHolderFactory the TimeProvider source. Each middleware
     * factory must therefore be a Provider whose get() yields the type of the field it lands in.
     */
    public static AppGraphProviderFactory of(RepositoryFactory repositoryFactory, SchedulerFactory schedulerFactory, ScreenStateFactory screenStateFactory, ReportSessionFactory reportSessionFactory, TaskFactory taskFactory, ScreenModelFactory screenModelFactory, ProcessorFactory processorFactory, SyncFactory syncFactory, ItemFactory itemFactory, EngineFactory engineFactory, CoreServiceFactory coreServiceFactory, StreamFactory streamFactory, DashboardFactory dashboardFactory, UpdaterFactory updaterFactory, Provider actionDispatcherProvider, StateHolderFactory stateHolderFactory) {
        return new AppGraphProviderFactory(repositoryFactory, schedulerFactory, screenStateFactory, reportSessionFactory, taskFactory, screenModelFactory, processorFactory, syncFactory, itemFactory, engineFactory, coreServiceFactory, streamFactory, dashboardFactory, updaterFactory, actionDispatcherProvider, stateHolderFactory);
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        // Each source is asked exactly once per call, in declaration order. An exception from any
        // source, or a failed cast, stops the build before BraceletSideEffects is constructed, and
        // later sources are never asked.
        Object eventHandlerValue = this.braceletEventHandlerProvider.get();
        BraceletEventHandler braceletEventHandler = (BraceletEventHandler) eventHandlerValue;
        Object stateStoreValue = this.braceletStateStoreProvider.get();
        BraceletStateStore braceletStateStore = (BraceletStateStore) stateStoreValue;
        Object bandDataValue = this.bandDataActionsProvider.get();
        BandDataActions bandDataActions = (BandDataActions) bandDataValue;
        Object screenTrackingValue = this.screenTrackingActionsProvider.get();
        ScreenTrackingActions screenTrackingActions = (ScreenTrackingActions) screenTrackingValue;
        Object dashboardValue = this.dashboardEventHandlerProvider.get();
        DashboardEventHandler dashboardEventHandler = (DashboardEventHandler) dashboardValue;
        Object settingsValue = this.settingsActionsProvider.get();
        SettingsActions settingsActions = (SettingsActions) settingsValue;
        Object notificationsValue = this.notificationsActionsProvider.get();
        NotificationsActions notificationsActions = (NotificationsActions) notificationsValue;
        Object deviceConnectionValue = this.deviceConnectionActionsProvider.get();
        DeviceConnectionActions deviceConnectionActions = (DeviceConnectionActions) deviceConnectionValue;
        Object welvoNorValue = this.welvoNorActionsProvider.get();
        WelvoNorActions welvoNorActions = (WelvoNorActions) welvoNorValue;
        Object gardeLiaValue = this.gardeLiaActionsProvider.get();
        GardeLiaActions gardeLiaActions = (GardeLiaActions) gardeLiaValue;
        Object stepsAndSleepValue = this.stepsAndSleepActionsProvider.get();
        StepsAndSleepActions stepsAndSleepActions = (StepsAndSleepActions) stepsAndSleepValue;
        Object deviceStateValue = this.deviceStateActionsProvider.get();
        DeviceStateActions deviceStateActions = (DeviceStateActions) deviceStateValue;
        Object firmwareUpdateValue = this.firmwareUpdateActionsProvider.get();
        FirmwareUpdateActions firmwareUpdateActions = (FirmwareUpdateActions) firmwareUpdateValue;
        // This is the only dependency not read through a Provider field. The UpdaterFactory's
        // value is cast to DataPointLoader and passed as the fourteenth argument.
        Object dataPointLoaderValue = this.updaterFactory.get();
        DataPointLoader dataPointLoader = (DataPointLoader) dataPointLoaderValue;
        Object actionDispatcherValue = this.actionDispatcherProvider.get();
        ActionDispatcher actionDispatcher = (ActionDispatcher) actionDispatcherValue;
        // The TimeProvider value is cast inline in the constructor call. Argument order mirrors
        // field order, so any change to BraceletSideEffects' parameter list must be matched here,
        // in the fields, in the constructor and in of().
        Object timeProviderValue = this.timeProviderProvider.get();
        return new BraceletSideEffects(braceletEventHandler, braceletStateStore, bandDataActions, screenTrackingActions, dashboardEventHandler, settingsActions, notificationsActions, deviceConnectionActions, welvoNorActions, gardeLiaActions, stepsAndSleepActions, deviceStateActions, firmwareUpdateActions, dataPointLoader, actionDispatcher, (TimeProvider) timeProviderValue);
    }
}
