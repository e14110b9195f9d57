/*
 * Builds a MyScaleScreenViewed action from resource ids held by the weight and BMI view states,
 * then dispatches it through ScaleScreenMappers.
 */
package scale.viewstate

import app.scale.action.ScaleAction
import app.events3.BmiViewState
import app.events3.WeightViewState

class MyScaleInitialLoad(
    private val viewStateSource: ScaleScreenMappers,
    private val viewStateInput: WeightViewState,
    private val viewStateParams: BmiViewState
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // The three ids are read from the view states when invoke runs, not when the object is
        // constructed.
        val action = ScaleAction.MyScaleScreenViewed(
            measBottomTestRes = viewStateInput.weightDescriptionResId,
            bmiBottomTextRes = viewStateParams.adviceResId,
            bmiTypeRes = viewStateParams.statusResId
        )
        viewStateSource.actionDispatcher.dispatch(action)
    }
}
