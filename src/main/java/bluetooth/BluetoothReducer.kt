package bluetooth

/**
 * Keeps GlobalState.bluetoothState in step with the adapter: a reported change sets the flag and
 * ends any wait for it.
 */
object BluetoothReducer : (BluetoothState, BluetoothAction) -> BluetoothState {
    override fun invoke(state: BluetoothState, action: BluetoothAction): BluetoothState =
        when (action) {
            is BluetoothAction.StateChanged -> state.copy(isEnabled = action.enabled, isLoading = false)
        }
}
