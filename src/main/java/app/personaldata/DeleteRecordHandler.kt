package app.personaldata

import app.miberio.dsl.ReduceHandler

internal class DeleteRecordHandler<InputState, S, A>(
    private val context: PersonalDataFeature
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(a: InputState, s: S) {
        // The action must be a ShowAnalyticsConsentTurnOnNotAvailable, or the cast throws
        // ClassCastException before the middleware is called.
        context.requestDataMiddleware.handle((a as PersonalDataRequestAction.ShowAnalyticsConsentTurnOnNotAvailable).consentType)
    }
}
