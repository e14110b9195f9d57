/*
 * Starts band data sync when health data is requested from the local store. It passes bracelet
 * state, hardware state, a feature-access state derived from the global state, and the action's
 * request source.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.BandAction2
import app.chat.factory.GlobalState
import app.factories6.toFeatureAccessState
import app.miberio.dsl.ReduceHandler

internal class SendMessageStep<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler<BandAction2.HealthDataAction.RequestHealthDataFromLocalStore, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BandAction2.HealthDataAction.RequestHealthDataFromLocalStore, state: GlobalState) {
        owner.braceletsDataMiddleware.startBandDataSync(
            state.braceletsState,
            state.hardwareState,
            state.toFeatureAccessState(),
            action.sourceOfRequest
        )
    }
}
