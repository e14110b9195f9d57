package bluetooth

import redux.ReduxAction

/**
 * The phone's Bluetooth adapter as BluetoothStateReceiver reports it.
 */
sealed class BluetoothAction : ReduxAction {
    /** The adapter was switched on or off. */
    data class StateChanged(val enabled: Boolean) : BluetoothAction()
}
