/*
 * Builds a new WelvoNorStoriesStore on every get, fetching the state machine and mapper from their
 * providers and feeding the machine's state through mapper.map.
 */
package welvonor

import dagger.internal.DelegateFactory
import dagger.internal.Factory
import dagger.internal.Provider
import app.chat.factory.GlobalStateMachine
import app.di8.WelvoNorStoriesDialogViewStateMapper
import app.di8.ProviderFactory as BandWelcomeStoriesDialogViewStateMapperFactory

internal class WelvoNorStoriesStoreFactory(
    stateMachine: DelegateFactory<GlobalStateMachine>,
    private val mapperFactory: BandWelcomeStoriesDialogViewStateMapperFactory
) : Factory<WelvoNorStoriesStore> {

    /**
     * Stored as a plain Provider; the machine is fetched only when a store is built.
     */
    private val stateMachine: Provider<GlobalStateMachine> = stateMachine

    override fun get(): WelvoNorStoriesStore {
        val store = stateMachine.get()
        val mapper: WelvoNorStoriesDialogViewStateMapper = mapperFactory.get()
        val state = store.state
        return WelvoNorStoriesStore(state, { mapper.map(it) })
    }
}
