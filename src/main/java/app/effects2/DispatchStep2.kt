package app.effects2

import analytics.bracelet.BandAction2
import app.bracelet.model.DisconnectReason
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class DispatchStep<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler<
    InputState,
    S,
    BandAction2.HealthDataAction.HealthDataCleared,
    GlobalState
    > {
    override suspend fun reduce(
        action: BandAction2.HealthDataAction.HealthDataCleared,
        state: GlobalState
    ) {
        // Clearing health data always disconnects the band, with the reason recorded as
        // user-initiated.
        owner.connectionMiddleware.disconnect(
            DisconnectReason.DisconnectedByUser
        )
    }
}
