package app.bmi.data

import app.chat.factory.GlobalState

// True while BMI is supported but its data has not been loaded yet.
object InitialStateSelector : (GlobalState) -> Boolean {
    override fun invoke(globalState: GlobalState): Boolean {
        val supportState = globalState.healthMetricsState.localMetricsState.bmiState
        // While support is still Initial this is false, so loading waits until support is known.
        return supportState is HardwareSupportState.Supported && supportState.dataState is BmiDataState.Initial
    }
}
