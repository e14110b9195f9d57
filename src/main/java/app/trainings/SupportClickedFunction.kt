/*
 * Click handler that forwards a support tap to the view model as the OpenSupport event.
 */
package app.trainings

import app.collections.OpenSupport
import com.jalvivo.obvibex.trainings.screens.trainings.TrainingsViewModel

class SupportClickedFunction(
    private val viewModel: TrainingsViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.dispatch(viewEvent = OpenSupport)
    }
}
