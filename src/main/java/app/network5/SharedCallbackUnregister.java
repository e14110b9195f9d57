/*
 * Removes one listener from the shared callbacks map. When the map becomes empty, it unregisters
 * the shared network callback from the ConnectivityManager and resets the shared fields. All of
 * this runs under AiFeedbackBannerDefaults.lock, so the removal, the empty check and the reset
 * happen as one step against other code holding that lock.
 */
package app.network5;

import android.net.ConnectivityManager;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import logging.PelviVanViewStateMapper;

public final class SharedCallbackUnregister
implements Function0 {
    public final NetworkConstraintListener callback;
    public final ConnectivityManager connectivityManager;

    public SharedCallbackUnregister(NetworkConstraintListener networkConstraintListener, ConnectivityManager connectivityManager) {
        this.callback = networkConstraintListener;
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final Object invoke() {
        NetworkConstraintListener networkConstraintListener = this.callback;
        ConnectivityManager connectivityManager = this.connectivityManager;
        Object lock = AiFeedbackBannerDefaults.lock;
        synchronized (lock) {
            Map callbacks = AiFeedbackBannerDefaults.callbacks;
            // Removing a listener that is not in the map leaves the map unchanged.
            callbacks.remove(networkConstraintListener);
            // The shared network callback is released once no listener is left
            if (callbacks.isEmpty()) {
                String tag = BodyFatDataMiddlewareImpl.TAG;
                PelviVanViewStateMapper.getInstance().debug(tag, "NetworkRequestConstraintController unregister shared callback");
                connectivityManager.unregisterNetworkCallback(AiFeedbackBannerDefaults.sharedCallback);
                // Clearing currentState and setting registered to false makes the shared fields
                // read as unregistered with no state.
                AiFeedbackBannerDefaults.currentState = null;
                AiFeedbackBannerDefaults.registered = false;
            }
            return Unit.INSTANCE;
        }
    }
}
