/*
 * When health data is received, syncs user data through the owner's hrvDataMiddleware, using
 * hardwareState and the local hrvState. The action and state are cast to HealthDataReceived and
 * GlobalState, so other types throw.
 */
package app.effects2

import analytics.bracelet.BandAction2.HealthDataAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ForwardSyncStatusEffect<InputState, S, A>(private val owner: HrvDataFeature) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(p0: InputState, p1: S) {
        val action = p0 as HealthDataAction.HealthDataReceived
        val globalState = p1 as GlobalState
        owner.hrvDataMiddleware.syncUserData(
            globalState.hardwareState,
            globalState.healthMetricsState.localMetricsState.hrvState,
        )
    }
}
