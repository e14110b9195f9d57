/*
 * Reduce step that passes the consent type carried by the incoming action to the request
 * middleware's handle call.
 */
package app.personaldata

import app.miberio.dsl.ReduceHandler

internal class DeleteRecordHandler<InputState, S, A>(
    private val context: PersonalDataFeature
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // The action must be a ShowAnalyticsConsentTurnOnNotAvailable; any other action type makes
        // the cast throw ClassCastException.
        context.requestDataMiddleware.handle((action as PersonalDataRequestAction.ShowAnalyticsConsentTurnOnNotAvailable).consentType)
    }
}
