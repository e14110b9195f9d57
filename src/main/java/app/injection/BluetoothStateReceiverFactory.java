/*
 * Hands out injectors for BluetoothStateReceiver: create null-checks the receiver and returns a
 * new BluetoothStateReceiverMembersInjector built from the AppComponent held since construction.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.receivers.BluetoothStateReceiver;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class BluetoothStateReceiverFactory implements AndroidInjector.Factory<BluetoothStateReceiver> {

    public final AppComponent component;

    public BluetoothStateReceiverFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector<BluetoothStateReceiver> create(BluetoothStateReceiver bluetoothStateReceiver) {
        // A null receiver fails here with NullPointerException.
        Objects.requireNonNull(bluetoothStateReceiver);
        return new BluetoothStateReceiverMembersInjector(this.component);
    }
}
