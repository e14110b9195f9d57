package app.effects2

import analytics.bracelet.BandAction2
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ClearStep<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler<
    InputState,
    S,
    BandAction2.RequestHealthDataFromInnerStore,
    GlobalState,
    > {
    override suspend fun reduce(
        action: BandAction2.RequestHealthDataFromInnerStore,
        state: GlobalState
    ) {
        // Takes no arguments; the action and state only select this handler.
        owner.deviceMiddleware.requestHealthDataFromInnerStore()
    }
}
