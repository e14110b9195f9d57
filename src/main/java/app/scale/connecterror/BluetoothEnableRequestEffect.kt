/*
 * Calls the Bluetooth-enable request action and suspends until it returns.
 */
package app.scale.connecterror

internal suspend fun BluetoothEnableRequestEffect(state: ScaleConnectionErrorViewState) {
    state.bluetoothEnableRequested.action()
}
