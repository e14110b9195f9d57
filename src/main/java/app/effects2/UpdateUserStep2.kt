package app.effects2

import analytics.bracelet.GardeLiaAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class UpdateUserStep<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler<
    InputState,
    S,
    GardeLiaAction.BackClicked,
    GlobalState
    > {
    override suspend fun reduce(
        action: GardeLiaAction.BackClicked,
        state: GlobalState
    ) {
        // Recap back handling needs both bracelets state and user properties state, passed in that
        // order.
        owner.recapMiddleware.onRecapBack(
            state.braceletsState,
            state.userState.propertiesState
        )
    }
}
