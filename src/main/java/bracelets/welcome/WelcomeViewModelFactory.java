/*
 * Dagger factory that assembles WelcomeBraceletsViewModel from seven providers. It holds each
 * provider and pulls a fresh value from all of them on every get call. The view model then
 * receives the state machine, localization holder, dispatcher, permission manager, Bluetooth
 * helper, UI effects and time source.
 */
package bracelets.welcome;

import device.BluetoothHelper;
import app.permissions.PermissionManager;
import app.bracelets.mapping.BandLocalizationHolder;
import app.bracelets.mapping.BandLocalizationHolderFactory;
import app.chat.factory.GlobalStateMachine;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.redux.ActionDispatcher;
import redux.UiEffectsProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WelcomeViewModelFactory implements Factory<WelcomeBraceletsViewModel> {
    /**
     * Held as the concrete factory type rather than a Provider. Its result is cast in get.
     */
    public final BandLocalizationHolderFactory bandLocalizationHolderProvider;
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<BluetoothHelper> bluetoothHelperProvider;
    public final Provider<PermissionManager> permissionManagerProvider;
    public final Provider<UiEffectsProvider> uiEffectsProviderProvider;
    public final Provider<TimeProvider> timeProvider;
    public final Provider<GlobalStateMachine> globalStateMachineProvider;

    /**
     * Two parameters have concrete types, a DelegateFactory for the state machine and a
     * StateHolderFactory for time, yet they are stored in Provider fields. The argument order here
     * is state machine, localization, dispatcher, permissions, Bluetooth, UI effects, time.
     * Passing two raw Providers in swapped positions would compile but assign the wrong
     * dependency.
     */
    public WelcomeViewModelFactory(dagger.internal.DelegateFactory globalStateMachineProvider, BandLocalizationHolderFactory bandLocalizationHolderProvider, Provider actionDispatcherProvider, Provider permissionManagerProvider, Provider bluetoothHelperProvider, Provider uiEffectsProviderProvider, StateHolderFactory timeProvider) {
        this.globalStateMachineProvider = globalStateMachineProvider;
        this.bandLocalizationHolderProvider = bandLocalizationHolderProvider;
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.bluetoothHelperProvider = bluetoothHelperProvider;
        this.uiEffectsProviderProvider = uiEffectsProviderProvider;
        this.timeProvider = timeProvider;
    }

    /**
     * Each call builds a new view model and calls get on every provider once. Whether the values
     * are shared or new depends on how each provider is scoped.
     */
    @Override
    public final WelcomeBraceletsViewModel get() {
        // The bandLocalizationHolderProvider result is cast to BandLocalizationHolder, so a provider yielding
        // another type fails here with ClassCastException. Arguments follow the view model's
        // constructor order, not this factory's.
        return new WelcomeBraceletsViewModel(globalStateMachineProvider.get(), (BandLocalizationHolder) bandLocalizationHolderProvider.get(), actionDispatcherProvider.get(), permissionManagerProvider.get(), bluetoothHelperProvider.get(), uiEffectsProviderProvider.get(), timeProvider.get());
    }
}
