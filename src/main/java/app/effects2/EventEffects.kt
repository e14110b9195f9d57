/*
 * Holds two handlers that take a generic Middleware and cast it to the side-effects type they need
 * before delegating, so a delegate of the wrong type throws ClassCastException. EventEffects2
 * sends DailyMetrics to band preference updates, and EventEffects saves the consent type from an
 * AgreeClicked action.
 */
package app.effects2

import redux.ReduxAction
import app.bracelet.model.DailyMetrics
import app.chat.factory.GlobalState
import app.consents.AgreeClicked
import redux.Middleware
import app.miberio.dsl.EffectHandler
import app.miberio.dsl.ReduceHandler
import profilesync.UserProfileSideEffects

internal class EventEffects2<In, Out>(
    val delegate: Middleware,
) : EffectHandler<DailyMetrics, GlobalState> {
    override suspend fun handle(action: DailyMetrics, state: GlobalState) {
        (delegate as BraceletSideEffects).braceletsDataMiddleware.updateBandPreferences(action)
    }
}

internal class EventEffects<A, S>(
    val delegate: Middleware,
) : ReduceHandler<AgreeClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: AgreeClicked, state: GlobalState) {
        (delegate as UserProfileSideEffects).middleware.saveConsent(action.consentType)
    }
}
