package trainings.preview.launch

import app.redux.ActionDispatcher
import dagger.internal.Provider
import launch.WorkoutLaunchFlowViewModelFactory

/** The launch flow's view model factory as the injector builds it (kind 0, the only one built). */
class WorkoutLaunchViewModelFactory(
    actionDispatcherProvider: Provider<ActionDispatcher>,
    timeProvider: Provider<*>,
    kind: Int,
) : WorkoutLaunchFlowViewModelFactory(actionDispatcherProvider, timeProvider)
