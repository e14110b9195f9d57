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

/**
 * owner serves all three roles; each method casts it to the type it needs, so a mismatched owner
 * throws ClassCastException.
 */
class RestartConfirmationInjector(var owner: Any? = null) :
    SuccessCallback, AndroidInjector<PlanRestartConfirmationModalFragment>, StateHandler<GlobalState> {

    /**
     * Only the debug panel config from the global state reaches the middleware.
     */
    override suspend fun handle(state: GlobalState) { (owner as CacheMiddleware).middleware.handle(state.debugPanelState.config) }

    @Suppress("UNCHECKED_CAST")
    override fun onRequestCompleted(device: BluetoothDevice) { (owner as CancellableContinuation<Unit>).resume(Unit) }

    override fun g(instance: PlanRestartConfirmationModalFragment) { instance.viewModelFactory = owner as PlanRestartConfirmationModalViewModelFactory }
}
