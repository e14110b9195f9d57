/*
 * A no-argument callback that dispatches BackClicked to the trainings view model on every call.
 */
package app.trainings

import app.collections.BackClicked
import com.jalvivo.obvibex.trainings.screens.trainings.TrainingsViewModel

internal class ClearCommandReference(private val viewModel: TrainingsViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.dispatch(BackClicked)
    }
}
