package app.bracelets.mapping

import analytics.bracelet.BandAction

class DisplayTimeoutValueLambda(private val mapper: BandDisplayTimeoutViewStateMapper) {
    /**
     * Passes the chosen timeout value through unchanged; no range check here.
     */
    suspend operator fun invoke(timeoutValue: Int) = mapper.actionDispatcher.dispatch(
        BandAction.DisplayTimeoutAction.SetDisplayTimeout(timeoutValue)
    )
}
