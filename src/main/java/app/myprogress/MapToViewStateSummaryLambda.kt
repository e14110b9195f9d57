/*
 * When invoked, sends the ProgressInfoClicked action through the mapper's dispatcher, with no
 * payload and no state of its own.
 */
package app.myprogress

import app.effects.TelneToAction
import com.jalvivo.obvibex.featurepremiumpack.screens.myprogress.MyProgressViewStateMapper

class MapToViewStateSummaryLambda(private val mapper: MyProgressViewStateMapper) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(TelneToAction.ProgressInfoClicked)
    }
}
