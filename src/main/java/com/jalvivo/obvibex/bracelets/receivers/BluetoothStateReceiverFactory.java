/*
 * Dagger factory that creates a new BluetoothStateReceiver on each get(). It fills the receiver's
 * context and actionDispatcher fields directly from the two held providers rather than through a
 * constructor.
 */
package com.jalvivo.obvibex.bracelets.receivers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.InstanceFactory;
import app.redux.ActionDispatcher;

public final class BluetoothStateReceiverFactory implements Factory {
    public final Provider<Context> context;

    public final Provider<ActionDispatcher> bluetoothStateSource;

    public BluetoothStateReceiverFactory(InstanceFactory context,
                                         Provider bluetoothStateSource) {
        this.context = context;
        this.bluetoothStateSource = bluetoothStateSource;
    }

    @Override
    public final Object get() {
        // Both fields are assigned before the receiver is returned, so callers of get() receive it
        // fully populated.
        BluetoothStateReceiver registrar = new BluetoothStateReceiver();
        registrar.context = context.get();
        registrar.actionDispatcher = bluetoothStateSource.get();
        return registrar;
    }
}
