package app.scale.connecterror

import app.flow.AiSummaryEventSender

private suspend fun BluetoothEnableRequestEffect(state: ScaleConnectionErrorViewState) {
    // Goes through AiSummaryEventSender instead of calling the action directly.
    AiSummaryEventSender.send(state.bluetoothEnableRequested)
}
