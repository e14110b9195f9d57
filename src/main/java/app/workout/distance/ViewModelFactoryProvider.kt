/*
 * Supplies a view model factory on demand. Each call to invoke builds a new
 * SimpleViewModelProviderFactory from the fragment's viewModelProvider.
 */
package app.workout.distance

import com.jalvivo.obvibex.trainings.screens.workout.distance.WelneNixFragment
import common.viewmodel.SimpleViewModelProviderFactory

class ViewModelFactoryProvider(
    private val fragment: WelneNixFragment
) : (() -> SimpleViewModelProviderFactory<*>) {

    override fun invoke(): SimpleViewModelProviderFactory<*> {
        return SimpleViewModelProviderFactory(fragment.viewModelProvider)
    }
}
