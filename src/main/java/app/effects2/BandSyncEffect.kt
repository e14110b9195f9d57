/*
 * On GardeLiaAction.SectionViewed, asks the owner's bandDailyRecapMiddleware to show the recap for
 * the viewed section. It passes the user properties load state and braceletsState from the
 * GlobalState it receives, together with the action's recapSection.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.GardeLiaAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class BandSyncEffect<InputState, S, A>(private val owner: BraceletSideEffects) : ReduceHandler<GardeLiaAction.SectionViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(p0: GardeLiaAction.SectionViewed, p1: GlobalState) {
        val action = p0 as GardeLiaAction.SectionViewed
        owner.bandDailyRecapMiddleware.showRecap(
            (p1 as GlobalState).userState.userPropertiesState,
            p1.braceletsState,
            action.recapSection,
        )
    }
}
