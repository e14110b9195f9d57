/*
 * Function object that, on each call, builds a new SimpleViewModelProviderFactory for
 * ExercisePreviewViewModel from the fragment's viewModelProvider, reading it at call time.
 */
package app.preview

import com.jalvivo.obvibex.trainings.screens.preview.fitness.FitnessExercisePreviewFragment
import common.viewmodel.SimpleViewModelProviderFactory

class ViewModelFactoryProvider(
    private val fragment: FitnessExercisePreviewFragment,
) : () -> SimpleViewModelProviderFactory<ExercisePreviewViewModel> {

    override fun invoke(): SimpleViewModelProviderFactory<ExercisePreviewViewModel> {
        return SimpleViewModelProviderFactory(fragment.viewModelProvider)
    }
}
