/*
 * Wraps the mapper as a plain function from GlobalState to view state, passing only the consents
 * slice to it.
 */
package app.personaldata.consent

import app.chat.factory.GlobalState

internal class ViewStateMapperFunction(
    private val mapper: WithdrawScaleAnalyticsConsentViewStateMapper,
) : Function1<GlobalState, WithdrawScaleAnalyticsConsentViewState> {
    override fun invoke(state: GlobalState): WithdrawScaleAnalyticsConsentViewState {
        val screenState = state.consentsState
        return mapper.mapToViewState(screenState)
    }
}
