package app.scale.connecterror

private suspend fun BluetoothEnableRequestEffect(state: ScaleConnectionErrorViewState) {
    state.bluetoothEnableRequested.action()
}
