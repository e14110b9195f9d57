package app.effects2

import redux.ReduxAction
import analytics.bracelet.GardeLiaAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class UpdateSyncEffect<InputState, S, A>(private val owner: BraceletSideEffects) : ReduceHandler<GardeLiaAction.TipClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(p0: GardeLiaAction.TipClicked, p1: GlobalState) {
        val action = p0 as GardeLiaAction.TipClicked
        // Argument order differs from onSectionViewed: here the bracelets state comes before the
        // user load state.
        owner.bandDailyRecapMiddleware.showRecapTip(
            p1.braceletsState,
            p1.userState.userPropertiesState,
            action.recapSection,
            action.tip,
        )
    }
}
