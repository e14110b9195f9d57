/*
 * One-argument function object whose behaviour depends on id: id 0 stores an IntSize width in a
 * captured MutableIntState, and any other id builds a MockStepsDataViewState from a captured
 * MockStepsDataViewModel. The caller must pair each id with the matching captured and argument
 * types, or the casts throw.
 */
package app.workout.controls

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize
import com.jalvivo.workoutme.R
import app.chat.factory.GlobalState
import bracelets.debug.selratix.MockStepsDataFirstAction
import bracelets.debug.selratix.MockStepsDataFourthAction
import bracelets.debug.selratix.MockStepsDataSecondAction
import bracelets.debug.selratix.MockStepsDataThirdAction
import bracelets.debug.selratix.MockStepsDataViewModel
import bracelets.debug.selratix.MockStepsDataViewState
import zu.ViewAction

// Two unrelated lambdas share this class; id selects which one runs
class SwitchFunction1(
    val id: Int,
    val captured: Any
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (id) {
            // Example: a size of 320x48 sets intValue to 320; the height is dropped and Unit is
            // returned.
            0 -> {
                (captured as MutableIntState).intValue = (p1 as IntSize).width
                return Unit
            }
            else -> {
                val viewModel = captured as MockStepsDataViewModel
                // The GlobalState argument is cast but never read.
                p1 as GlobalState
                // Title comes from string resources, each of the four actions wraps the view model
                // with a null second argument, and isPanelEnabled is read when invoked.
                return MockStepsDataViewState(
                    viewModel.resources.getString(R.string.band_step_stats_panel_title),
                    ViewAction(null, MockStepsDataFirstAction(viewModel, null)),
                    ViewAction(null, MockStepsDataSecondAction(viewModel, null)),
                    ViewAction(null, MockStepsDataThirdAction(viewModel, null)),
                    ViewAction(null, MockStepsDataFourthAction(viewModel, null)),
                    viewModel.isPanelEnabled.value
                )
            }
        }
    }
}
