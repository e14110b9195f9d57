package app.trainings

import app.collections.BackClicked

/**
 * Callback that forwards a back press to the view model as BackClicked.
 */
internal class ClearCommandReference(private val viewModel: TrainingsViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.dispatch(BackClicked)
    }
}
