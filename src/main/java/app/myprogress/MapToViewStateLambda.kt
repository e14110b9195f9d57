/*
 * Dispatches ProgressInfoClicked through the mapper's action dispatcher on each invoke; nothing is
 * mapped into a view state.
 */
package app.myprogress

import com.jalvivo.obvibex.featurepremiumpack.screens.myprogress.MyProgressViewStateMapper
import app.effects.TelneToAction

class MapToViewStateLambda(
    private val mapper: MyProgressViewStateMapper
) {
    suspend operator fun invoke() =
        mapper.actionDispatcher.dispatch(TelneToAction.ProgressInfoClicked)

}
