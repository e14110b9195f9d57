/*
 * Invoking it sends GardeLiaAction.CheckLastDayWithRecap through the dispatcher held by
 * MyBandViewStateMapper, not the display-timeout mapper.
 */
package app.bracelets.mapping

import analytics.bracelet.GardeLiaAction

class DisplayTimeoutStatusLambda12(private val mapper: MyBandViewStateMapper) {
    suspend operator fun invoke() =
        mapper.actionDispatcher.dispatch(GardeLiaAction.CheckLastDayWithRecap)
}
