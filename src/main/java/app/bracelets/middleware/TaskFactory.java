/*
 * Builds a BraceletsDashboardEffectHandler on each get() from nine typed Provider fields and one
 * SetTargetResourceFactory. The constructor accepts concrete factories and two raw Providers and
 * stores them in field order, which is also the handler's parameter order. get() resolves each
 * source once, left to right, and casts the last result to SetTargetResourceUseCase.
 */
package app.bracelets.middleware;

import analytics8.BraceletAnalytics;
import analytics.ProviderFactory;
import device.BluetoothHelper;
import bluetooth.PowerStateProvider;
import app.domain.model.TimeProvider;
import collection.BraceletsQueryThreeFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;
import bracelets.di.BraceletFactory;
import bracelets.di.PolicyNavigator;
import power.PowerStateFactory;
import app.di.source.StateHolderFactory;
import app.bracelets.BraceletsQueryThree;
import app.bracelets.GetBraceletHandler;
import usecases.GetBraceletHandlerFactory;
import usecases.SetTargetResourceFactory;
import app.bracelets.SetTargetResourceUseCase;
import app.bracelets.UpdateStepsWithLocalStoreAction;
import usecases.UpdateStepsWithLocalStoreActionFactory;

// Factory
public final class TaskFactory implements Factory<BraceletsDashboardEffectHandler> {

    public final Provider<ActionDispatcher> clockProvider;
    public final Provider<GetBraceletHandler> taskProvider;
    public final Provider<UpdateStepsWithLocalStoreAction> timerProvider;
    public final Provider<BraceletsQueryThree> runnerProvider;
    public final Provider<BraceletAnalytics> configProvider;
    public final Provider<TimeProvider> encoderProvider;
    public final Provider<PolicyNavigator> sessionProvider;
    public final Provider<BluetoothHelper> bluetoothHelperProvider;
    public final Provider<PowerStateProvider> powerStateProvider;
    /**
     * Kept under its factory type rather than as a typed Provider, so the cast in get() is where a
     * wrong result type would throw a ClassCastException.
     */
    public final SetTargetResourceFactory setTargetResourceProvider;

    /**
     * clockProvider and bluetoothHelperProvider are raw and unchecked until get(); the
     * factory-typed parameters other than encoderProvider and setTargetResourceProvider go
     * straight into typed fields.
     */
    public TaskFactory(Provider clockProvider, GetBraceletHandlerFactory taskProvider, UpdateStepsWithLocalStoreActionFactory timerProvider, BraceletsQueryThreeFactory runnerProvider, ProviderFactory configProvider, StateHolderFactory encoderProvider, BraceletFactory sessionProvider, Provider bluetoothHelperProvider, PowerStateFactory powerStateProvider, SetTargetResourceFactory setTargetResourceProvider) {
        this.clockProvider = clockProvider;
        this.taskProvider = taskProvider;
        this.timerProvider = timerProvider;
        this.runnerProvider = runnerProvider;
        this.configProvider = configProvider;
        // StateHolderFactory is cast through raw Provider to Provider<TimeProvider>; the element
        // type is not verified, so a mismatch appears only when get() passes the value to the
        // handler.
        this.encoderProvider = (Provider<TimeProvider>) (Provider) encoderProvider;
        this.sessionProvider = sessionProvider;
        this.bluetoothHelperProvider = bluetoothHelperProvider;
        this.powerStateProvider = powerStateProvider;
        this.setTargetResourceProvider = setTargetResourceProvider;
    }

    @Override
    public BraceletsDashboardEffectHandler get() {
        return new BraceletsDashboardEffectHandler(clockProvider.get(), taskProvider.get(), timerProvider.get(), runnerProvider.get(), configProvider.get(), encoderProvider.get(), sessionProvider.get(), bluetoothHelperProvider.get(), powerStateProvider.get(), (SetTargetResourceUseCase) setTargetResourceProvider.get());
    }
}
