/*
 * Builds a BraceletConnectionController from twenty-one stored providers plus two values obtained
 * elsewhere: a new BandDeviceNameList and a SdkVersionProvider from the static
 * SdkProviders.Holder. The constructor receives mostly concrete factory types and some raw
 * Providers and stores them as typed Provider fields. get() then resolves every provider once and
 * passes the results in the controller's parameter order. Each get() call produces a new
 * controller and a new BandDeviceNameList.
 */
package app.bracelets.middleware;

import analytics8.BraceletAnalytics;
import analytics.ProviderFactory;
import bandflags.SetBandFlagFactory;
import app.band.state2.BandDeviceNameList;
import device.BluetoothHelper;
import app.permissions.PermissionManager;
import bluetooth.PowerStateProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;
import flows.BooleanFlowFactory;
import flows.BraceletsFlowFactory;
import app.locale.formatting.LocaleInfo;
import app.dalnolor.prefs.DalnoLorPrefs;
import bracelets.di.BraceletFactory;
import bracelets.di.PolicyNavigator;
import power.PowerStateFactory;
import screens.ScreenItemFactory;
import sdk.SdkProviders;
import app.sdk.SdkVersionProvider;
import feedback.submitemail.di.ActionDispatcherHolder;
import feedback.submitemail.di.SubmitFlowFactory;
import app.ui.model.ScreenItem;
import app.bracelets.BooleanFlow;
import app.bracelets.BraceletsCountFlowProvider;
import usecases.BraceletsCountFlowProviderFactory;
import app.bracelets.BraceletsDeleteAction;
import usecases.BraceletsDeleteActionFactory;
import app.bracelets.BraceletsFetch;
import usecases.BraceletsFetchFactory;
import app.bracelets.BraceletsFlow;
import app.bracelets.GetBraceletDataUseCase;
import usecases.GetBraceletDataUseCaseFactory;
import app.bracelets.GetBraceletFirmwareUseCase;
import usecases.GetBraceletFirmwareUseCaseFactory;
import app.bracelets.GetBraceletInfoHandler;
import usecases.GetBraceletInfoHandlerFactory;
import app.bracelets.LoginToDeviceUseCase;
import usecases.LoginToDeviceUseCaseFactory;
import app.bracelets.SetBandDistanceMeasurementAction;
import usecases.SetBandDistanceMeasurementActionFactory;
import app.bracelets.SetBandFlagUseCase;

// Factory
public final class SchedulerFactory implements Factory<BraceletConnectionController> {

    /**
     * Fields follow the controller's parameter order except for its two extra arguments, so the
     * field list does not map one to one onto the constructor call.
     */
    public final Provider<GetBraceletFirmwareUseCase> getBraceletFirmwareProvider;
    public final Provider<LoginToDeviceUseCase> loginToDeviceProvider;
    public final Provider<BraceletsFetch> braceletsFetchProvider;
    public final Provider<GetBraceletDataUseCase> getBraceletDataProvider;
    public final Provider<ActionDispatcherHolder> actionDispatcherHolderProvider;
    /**
     * actionDispatcherHolderProvider and actionDispatcherProvider feed separate consecutive
     * parameters: a holder supplied through SubmitFlowFactory, and the dispatcher itself.
     */
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<PolicyNavigator> policyNavigatorProvider;
    public final Provider<BraceletsFlow> braceletsFlowProvider;
    public final Provider<BooleanFlow> booleanFlowProvider;
    public final Provider<BraceletsDeleteAction> braceletsDeleteProvider;
    public final Provider<BraceletAnalytics> analyticsProvider;
    public final Provider<SetBandFlagUseCase> setBandFlagProvider;
    public final Provider<GetBraceletInfoHandler> getBraceletInfoProvider;
    public final Provider<SetBandDistanceMeasurementAction> setBandDistanceProvider;
    public final Provider<BraceletsCountFlowProvider> braceletsCountFlowProvider;
    public final Provider<DalnoLorPrefs> prefsProvider;
    public final Provider<ScreenItem> screenItemProvider;
    public final Provider<LocaleInfo> localeInfoProvider;
    public final Provider<BluetoothHelper> bluetoothHelperProvider;
    public final Provider<PowerStateProvider> powerStateProvider;
    public final Provider<PermissionManager> permissionManagerProvider;

    /**
     * Factory-typed parameters go straight into their Provider fields; actionDispatcherProvider,
     * prefsProvider, localeInfoProvider, bluetoothHelperProvider and permissionManagerProvider
     * arrive raw and are unchecked until get() uses their values.
     */
    public SchedulerFactory(GetBraceletFirmwareUseCaseFactory getBraceletFirmwareProvider, LoginToDeviceUseCaseFactory loginToDeviceProvider, BraceletsFetchFactory braceletsFetchProvider, GetBraceletDataUseCaseFactory getBraceletDataProvider, SubmitFlowFactory actionDispatcherHolderProvider, Provider actionDispatcherProvider, BraceletFactory policyNavigatorProvider, BraceletsFlowFactory braceletsFlowProvider, BooleanFlowFactory booleanFlowProvider, BraceletsDeleteActionFactory braceletsDeleteProvider, ProviderFactory analyticsProvider, SetBandFlagFactory setBandFlagProvider, GetBraceletInfoHandlerFactory getBraceletInfoProvider, SetBandDistanceMeasurementActionFactory setBandDistanceProvider, BraceletsCountFlowProviderFactory braceletsCountFlowProvider, Provider prefsProvider, ScreenItemFactory screenItemProvider, Provider localeInfoProvider, Provider bluetoothHelperProvider, PowerStateFactory powerStateProvider, Provider permissionManagerProvider) {
        this.getBraceletFirmwareProvider = getBraceletFirmwareProvider;
        this.loginToDeviceProvider = loginToDeviceProvider;
        this.braceletsFetchProvider = braceletsFetchProvider;
        this.getBraceletDataProvider = getBraceletDataProvider;
        this.actionDispatcherHolderProvider = actionDispatcherHolderProvider;
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.policyNavigatorProvider = policyNavigatorProvider;
        this.braceletsFlowProvider = braceletsFlowProvider;
        this.booleanFlowProvider = booleanFlowProvider;
        this.braceletsDeleteProvider = braceletsDeleteProvider;
        this.analyticsProvider = analyticsProvider;
        this.setBandFlagProvider = setBandFlagProvider;
        this.getBraceletInfoProvider = getBraceletInfoProvider;
        this.setBandDistanceProvider = setBandDistanceProvider;
        this.braceletsCountFlowProvider = braceletsCountFlowProvider;
        this.prefsProvider = prefsProvider;
        // Unlike the other factory parameters, ScreenItemFactory is cast through raw Provider to
        // Provider<ScreenItem>; the element type is not verified, and a wrong type would fail as a
        // ClassCastException when get() passes the value on.
        this.screenItemProvider = (Provider<ScreenItem>) (Provider) screenItemProvider;
        this.localeInfoProvider = localeInfoProvider;
        this.bluetoothHelperProvider = bluetoothHelperProvider;
        this.powerStateProvider = powerStateProvider;
        this.permissionManagerProvider = permissionManagerProvider;
    }

    @Override
    public BraceletConnectionController get() {
        // The fifth argument is a new BandDeviceNameList on each call, so each controller from
        // this factory gets its own. The thirteenth comes from the static
        // SdkProviders.Holder.provider, cast to SdkVersionProvider, not from a field. Since
        // arguments evaluate left to right, that static provider is called after analyticsProvider
        // and before setBandFlagProvider.
        return new BraceletConnectionController(getBraceletFirmwareProvider.get(), loginToDeviceProvider.get(), braceletsFetchProvider.get(), getBraceletDataProvider.get(), new BandDeviceNameList(), actionDispatcherHolderProvider.get(), actionDispatcherProvider.get(), policyNavigatorProvider.get(), braceletsFlowProvider.get(), booleanFlowProvider.get(), braceletsDeleteProvider.get(), analyticsProvider.get(), (SdkVersionProvider) SdkProviders.Holder.provider.get(), setBandFlagProvider.get(), getBraceletInfoProvider.get(), setBandDistanceProvider.get(), braceletsCountFlowProvider.get(), prefsProvider.get(), screenItemProvider.get(), localeInfoProvider.get(), bluetoothHelperProvider.get(), powerStateProvider.get(), permissionManagerProvider.get());
    }
}
