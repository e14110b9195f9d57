/*
 * Passes the given timeout value unchanged, wrapped in SetDisplayTimeout, to the display-timeout
 * mapper's dispatcher; no range check happens here.
 */
package app.bracelets.mapping

import analytics.bracelet.BandAction2

class DisplayTimeoutValueLambda(private val mapper: BandDisplayTimeoutViewStateMapper) {
    suspend operator fun invoke(timeoutValue: Int) = mapper.actionDispatcher.dispatch(
        BandAction2.DisplayTimeoutAction.SetDisplayTimeout(timeoutValue)
    )
}
