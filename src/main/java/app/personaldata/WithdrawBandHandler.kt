/*
 * Reduce step that ignores both action and state and only calls withdrawBandFirmwareAnalytics on
 * the deletion middleware.
 */
package app.personaldata

import app.miberio.dsl.ReduceHandler

internal class WithdrawBandHandler<InputState, S, A>(
    private val context: PersonalDataFeature
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        context.deletionDataMiddleware.withdrawBandFirmwareAnalytics()
    }
}
