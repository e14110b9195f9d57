package app.effects2

import analytics.bracelet.GardeLiaAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class BandSyncEffect<InputState, S, A>(private val owner: BraceletSideEffects) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(p0: Any?, p1: Any?) {
        // The action must be a SectionViewed and the state a GlobalState, or ClassCastException is
        // thrown.
        val action = p0 as GardeLiaAction.SectionViewed
        owner.bandDailyRecapMiddleware.onSectionViewed(
            (p1 as GlobalState).userState.userLoadState,
            p1.braceletsState,
            action.recapSection,
        )
    }
}
