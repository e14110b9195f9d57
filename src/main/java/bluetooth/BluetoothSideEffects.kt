package bluetooth

import app.chat.factory.GlobalState
import app.lifecycle3.LifecycleAction
import app.miberio.dsl.InStateBuilderBlock
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import device.BluetoothHelper
import redux.Middleware
import redux.ReduxAction

/**
 * Keeps GlobalState.bluetoothState in step with the phone's adapter: BluetoothStateReceiver reports
 * each switch while the app runs, and each time the app comes to the foreground the adapter is
 * read again, so a switch the receiver did not see is not kept.
 */
class BluetoothSideEffects(
    val bluetoothHelper: BluetoothHelper,
    val actionDispatcher: ActionDispatcher,
) : Middleware {

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> = sideEffectsScope.apply {
        onAction<LifecycleAction.ChangeToVisible>(ExecutionPolicy.CANCEL_PREVIOUS) { _, _ ->
            actionDispatcher.dispatch(BluetoothAction.StateChanged(bluetoothHelper.isEnabled()))
        }
    }
}
