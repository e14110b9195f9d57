package fastinglaunch

import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * The fasting launch dialog's view model factory; each get() builds a new model over the current
 * dispatcher.
 */
class ActionDispatcherHolder(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
) : Factory<FastingLaunchViewModel> {

    override fun get(): FastingLaunchViewModel = FastingLaunchViewModel(actionDispatcherProvider.get())
}
