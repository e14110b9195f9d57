package app.nortetix.stories

import app.chat.factory.GlobalStateMachine
import dagger.internal.Provider as DaggerProvider
import javax.inject.Provider

/**
 * Creates the program stories' view model over the app's store and the stories' mappers, as
 * NorteTixStoriesInjectorFactory builds it and the fragment's presenter is injected. Written from
 * those callers.
 */
class NorteTixViewModelProvider(
    private val storeProvider: DaggerProvider<GlobalStateMachine>,
    private val mappersProvider: DaggerProvider<*>,
) : Provider<NorteTixStoriesViewModel> {

    override fun get(): NorteTixStoriesViewModel =
        NorteTixStoriesViewModel(storeProvider.get().state, mappersProvider.get() as StoriesViewStateMappers)
}
