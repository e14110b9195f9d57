/*
 * A Dagger Factory that builds a new NorteTixIntensityStore on each get(), fed by the state
 * machine's state flow and mapped through the presenter's map function.
 */
package app.programinfo.intensity

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider

internal class NorteTixIntensityStoreFactory(
    private val store: Provider<GlobalStateMachine>,
    private val viewStateMapper: ConsentPresenterProvider,
) : Factory<NorteTixIntensityStore> {
    override fun get(): NorteTixIntensityStore {
        val globalStore = store.get()
        // The cast throws ClassCastException if the provider yields any other presenter type.
        val mapper = viewStateMapper.get() as NorteTixIntensityPresenter
        return NorteTixIntensityStore(
            store = globalStore.state,
            viewStateMapper = mapper::map
        )
    }
}
