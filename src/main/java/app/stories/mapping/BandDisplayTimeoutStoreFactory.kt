/*
 * Builds a BandDisplayTimeoutStore from the global state machine's state flow and a mapping
 * function. Providers are resolved only when get is called.
 */
package app.stories.mapping

import app.bracelets.mapping.BandDisplayTimeoutViewStateMapper
import app.bracelets.mapping.KindFactory
import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider

class BandDisplayTimeoutStoreFactory(
    private val globalStateMachine: Provider<GlobalStateMachine>,
    private val bandDisplayTimeoutViewStateMapperProvider: KindFactory,
) : Factory<BandDisplayTimeoutStore> {

    override fun get(): BandDisplayTimeoutStore {
        val stateMachine = globalStateMachine.get()
        // The provider's result is cast to the mapper type, and ViewStateMapper uses it to build
        // the click actions.
        val mapper = bandDisplayTimeoutViewStateMapperProvider.get() as BandDisplayTimeoutViewStateMapper

        return BandDisplayTimeoutStore(
            globalState = stateMachine.state,
            viewState = ViewStateMapper(mapper),
        )
    }
}
