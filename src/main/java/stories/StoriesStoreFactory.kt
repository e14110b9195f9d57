package stories

import app.chat.factory.GlobalStateMachine
import app.codelab.stories.CodelabStoriesViewModel
import codelabstories.CodelabStoriesViewModelFactory
import dagger.internal.DelegateFactory
import javax.inject.Provider

/**
 * Builds the codelab stories' view model over the state machine's state, with a new mapper from
 * [mapperFactory] on each call. [kind] is the stories screen it builds for; the codelab's is the
 * only one.
 */
internal class StoriesStoreFactory(
    private val stateMachine: DelegateFactory<GlobalStateMachine>,
    private val mapperFactory: CodelabStoriesViewModelFactory,
    private val kind: Int,
) : Provider<CodelabStoriesViewModel> {
    override fun get(): CodelabStoriesViewModel =
        CodelabStoriesViewModel(stateMachine.get().state, mapperFactory.get())
}
