/*
 * Three roles share the single owner field, and each one casts it to the type it needs. Handling
 * GlobalState needs a CacheMiddleware, a successful BLE request needs a
 * CancellableContinuation<Unit>, and injecting the restart modal needs a
 * PlanRestartConfirmationModalViewModelFactory. An owner of any other type makes that role throw
 * ClassCastException, and a null owner makes it throw NullPointerException.
 */
package app.ble.connection

import dagger.android.AndroidInjector
import android.bluetooth.BluetoothDevice
import app.cache.redux.CacheMiddleware
import app.chat.factory.GlobalState
import app.restart.modal.PlanRestartConfirmationModalViewModelFactory
import com.jalvivo.obvibex.nortetix.screens.settings.modals.restart.PlanRestartConfirmationModalFragment
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import app.miberio.dsl.StateHandler
import no.nordicsemi.android.ble.callback.SuccessCallback

class RestartConfirmationInjector(var owner: Any? = null) :
    SuccessCallback, AndroidInjector<PlanRestartConfirmationModalFragment>, StateHandler<GlobalState> {

    /**
     * The cache cleared state's handler: the cleared localized cache is handled with a restart, as
     * CacheMiddleware's cacheCleared state registers it.
     */
    override suspend fun handle(state: GlobalState) { (owner as CacheMiddleware).middleware.handleLocalizedCacheCleared(restart = true) }

    /**
     * Resuming with Unit wakes the suspended caller. If the continuation was already resumed
     * normally, this call throws IllegalStateException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onRequestCompleted(device: BluetoothDevice) { (owner as CancellableContinuation<Unit>).resume(Unit) }

    /**
     * owner defaults to null, so it must be assigned a factory before inject runs.
     */
    override fun inject(instance: PlanRestartConfirmationModalFragment) { instance.viewModelFactory = owner as PlanRestartConfirmationModalViewModelFactory }
}
