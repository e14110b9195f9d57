package app.effects2

import analytics.bracelet.BraceletsScreenAction
import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState

class BandResetEffect<InputState, S, A>(val feature: BraceletSideEffects) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: A, output: S) {
        (action as BraceletsScreenAction.OpenHomeScreen).let {
            (output as GlobalState).run {
                // Uses no data from the state or the action. The casts above only check the action
                // type.
                feature.braceletsConnectMiddleware.onOpenHomeScreen()
            }
        }

    }
}
