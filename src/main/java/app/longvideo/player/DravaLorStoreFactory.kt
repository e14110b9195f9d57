/*
 * A Dagger factory that builds a new store on each get(). It reads the state flow from the global
 * state machine and adapts a newly obtained mapper's mapToDravaLorScreenItemState into the mapping
 * function.
 */
package app.longvideo.player

import dagger.internal.Factory
import dagger.internal.Provider
import app.chat.factory.GlobalStateMachine
import dagger.internal.DelegateFactory

class DravaLorStoreFactory(
    globalStateMachine: DelegateFactory<GlobalStateMachine>,
    private val dravaLorViewStateMapper: DravaLorViewStateMapperFactory,
) : Factory<DravaLorStore> {
    /**
     * Typed as Provider, so the delegate is resolved only when get() is called.
     */
    private val globalStateMachine: Provider<GlobalStateMachine> = globalStateMachine

    override fun get(): DravaLorStore {
        val globalStateFlow = globalStateMachine.get().state
        val mapper = dravaLorViewStateMapper.get()
        return DravaLorStore(
            globalStateFlow,
            mapper::mapToDravaLorScreenItemState
        )
    }
}
