package bracelet.permissions;

import app.domain.model.TimeProvider;
import app.di.source.StateHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import device.BluetoothHelper;
import app.permissions.PermissionManager;
import app.redux.ActionDispatcher;

/**
 * Dagger factory. Every get() resolves all four providers again and builds a new instance, with no
 * caching here.
 */
public final class BatterySaverViewModelFactory implements Factory<LocationBottomSheetDialogViewModel> {
    public final Provider<ActionDispatcher> chatRepositoryProvider;
    public final Provider<PermissionManager> signalProvider;
    public final Provider<BluetoothHelper> settingsProvider;
    public final Provider<TimeProvider> sessionProvider;

    public BatterySaverViewModelFactory(Provider chatRepositoryProvider, Provider signalProvider, Provider settingsProvider, StateHolderFactory sessionProvider) {
        this.chatRepositoryProvider = chatRepositoryProvider;
        this.signalProvider = signalProvider;
        this.settingsProvider = settingsProvider;
        // This is a checked cast. A StateHolderFactory that is not a Provider fails here, at
        // construction, rather than in get().
        this.sessionProvider = (Provider<TimeProvider>) (Provider) sessionProvider;
    }

    public final LocationBottomSheetDialogViewModel get() {
        ActionDispatcher bondgetUnread = this.chatRepositoryProvider.get();
        PermissionManager bondgetCurrentLocation = this.signalProvider.get();
        BluetoothHelper bondgetCurrentMeltaTo = this.settingsProvider.get();
        TimeProvider bondgetUserInfo = this.sessionProvider.get();
        return new LocationBottomSheetDialogViewModel(
             (ActionDispatcher)bondgetUnread,
            bondgetCurrentLocation,
             (BluetoothHelper)bondgetCurrentMeltaTo,
            bondgetUserInfo);
    }
}
