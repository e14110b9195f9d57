/*
 * Supplies a SimpleViewModelProviderFactory for WorkoutCompletedStateStore, wrapping the
 * completed-workout fragment's view model provider.
 */
package app.trainings.completed

import common.viewmodel.SimpleViewModelProviderFactory

internal class ViewModelProviderFactory(
    private val fragment: WorkoutCompletedFragment
) : () -> SimpleViewModelProviderFactory<WorkoutCompletedStateStore> {

    /**
     * The fragment's provider is read at each call, not when this object is built.
     */
    override fun invoke(): SimpleViewModelProviderFactory<WorkoutCompletedStateStore> =
        SimpleViewModelProviderFactory(
            fragment.viewModelProvider
        )
}
