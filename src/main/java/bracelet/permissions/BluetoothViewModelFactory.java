package bracelet.permissions;

import app.domain.model.TimeProvider;
import app.di.source.StateHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import device.BluetoothHelper;
import app.permissions.PermissionManager;
import app.redux.ActionDispatcher;

/**
 * Dagger factory for BluetoothRequestViewModel. Each get() resolves all four providers and returns
 * a new instance.
 */
public final class BluetoothViewModelFactory implements Factory<BluetoothRequestViewModel> {
    public final Provider<ActionDispatcher> repositoryProvider;
    public final Provider<PermissionManager> analyticsProvider;
    public final Provider<BluetoothHelper> settingsProvider;
    public final Provider<TimeProvider> sessionProvider;

    public BluetoothViewModelFactory(Provider repositoryProvider, Provider analyticsProvider, Provider settingsProvider, StateHolderFactory sessionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.settingsProvider = settingsProvider;
        // This checked cast throws at construction if the StateHolderFactory is not a Provider.
        this.sessionProvider = (Provider<TimeProvider>) (Provider) sessionProvider;
    }

    public final BluetoothRequestViewModel get() {
        ActionDispatcher bondgetUnread = this.repositoryProvider.get();
        PermissionManager bondgetCurrentLocation = this.analyticsProvider.get();
        BluetoothHelper bondgetCurrentMeltaTo = this.settingsProvider.get();
        TimeProvider bondgetUserInfo = this.sessionProvider.get();
        return new BluetoothRequestViewModel(
             (ActionDispatcher)bondgetUnread,
             (PermissionManager)bondgetCurrentLocation,
             (BluetoothHelper)bondgetCurrentMeltaTo, bondgetUserInfo);
    }
}
