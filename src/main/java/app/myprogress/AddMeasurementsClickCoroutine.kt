/*
 * Dispatches an update-measurements click, tagged with the MY_PROGRESS screen source, through the
 * view model's dispatcher on each invoke.
 */
package app.myprogress

import com.jalvivo.obvibex.reduxcore.telneto.source.MeasureUpdateScreenSource
import app.effects.TelneToAction

class AddMeasurementsClickCoroutine(
    private val viewModel: MyProgressViewModel
) {
    suspend operator fun invoke() =
        viewModel.actionDispatcher.dispatch(
            TelneToAction.UpdateMeasurementsClicked(MeasureUpdateScreenSource.MY_PROGRESS)
        )

}
