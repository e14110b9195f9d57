package app.effects2

import analytics.bracelet.BraceletScreenEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SelectStep<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler<
    InputState,
    S,
    BraceletScreenEvent.MacAddressCopyClicked,
    GlobalState
    > {
    override suspend fun reduce(
        action: BraceletScreenEvent.MacAddressCopyClicked,
        state: GlobalState
    ) {
        // Shows a snackbar with the copied MAC address; global state is unused.
        owner.screenMiddleware.showSnackbar(action.macAddress)
    }
}
