package app.effects2

import analytics.bracelet.GardeLiaAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class UpdateSyncEffect<InputState, S, A>(private val owner: BraceletSideEffects) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(p0: Any?, p1: Any?) {
        val action = p0 as GardeLiaAction.TipClicked
        // Argument order differs from onSectionViewed: here the bracelets state comes before the
        // user load state.
        owner.bandDailyRecapMiddleware.onTipClicked(
            (p1 as GlobalState).braceletsState,
            p1.userState.userLoadState,
            action.recapSection,
            action.tip,
        )
    }
}
