/*
 * Invoking it dispatches GardeLiaAction.CheckLastDayWithRecap through the mapper's
 * actionDispatcher and keeps no other state.
 */
package app.bracelets.mapping

import analytics.bracelet.GardeLiaAction

class MyBandDispatchLambda9(private val mapper: MyBandViewStateMapper) {

    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(GardeLiaAction.CheckLastDayWithRecap)
    }
}
