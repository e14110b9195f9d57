/*
 * True only when HRV is SupportState.Supported and its data state is still DataState2.Initial.
 * Unsupported HRV or any other data state gives false.
 */
package app.effects2

import app.chat.factory.GlobalState
import app.hrv.state.DataState2
import app.hrv.state.SupportState

class IsPendingStatePredicate : (GlobalState) -> Boolean {
    override fun invoke(state: GlobalState): Boolean {
        val supportState = state.healthMetricsState.localMetricsState.hrvState
        return supportState is SupportState.Supported && supportState.dataState is DataState2.Initial
    }
}
