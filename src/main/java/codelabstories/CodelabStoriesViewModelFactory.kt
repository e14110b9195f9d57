package codelabstories

import app.codelab.stories.CodelabStoriesStateMapper
import app.redux.ActionDispatcher
import javax.inject.Provider

/**
 * Gives a new codelab stories state mapper on each call, its buttons dispatching through the
 * app's action dispatcher.
 */
internal class CodelabStoriesViewModelFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
) : Provider<CodelabStoriesStateMapper> {
    override fun get(): CodelabStoriesStateMapper = CodelabStoriesStateMapper(actionDispatcherProvider.get())
}
