package launch

import androidx.lifecycle.ViewModel
import app.domain.model.TimeProvider
import app.redux.ActionDispatcher
import dagger.internal.Provider
import workoutlaunch.LaunchPresenter
import workoutlaunch.LaunchViewModel

/** The launch flow's presenter as its injector holds it: a new [LaunchViewModel] over the dispatcher and the clock. */
open class WorkoutLaunchFlowViewModelFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val timeProvider: Provider<*>,
) : LaunchPresenter {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        LaunchViewModel(actionDispatcherProvider.get(), timeProvider.get() as TimeProvider) as T
}
