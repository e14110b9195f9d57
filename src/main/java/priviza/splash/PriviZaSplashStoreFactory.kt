/*
 * Creates a new splash store on every get, pairing the state flow of the provided global state
 * machine with a MapToViewStateFunction built over a freshly obtained mapper.
 */
package priviza.splash

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider

class PriviZaSplashStoreFactory(
    val store: Provider<GlobalStateMachine>,
    val viewStateMapper: PriviZaSplashViewStateMapperFactory
) : Factory<PriviZaSplashStore> {

    override fun get(): PriviZaSplashStore {
        val globalStore = store.get()
        val mapper = viewStateMapper.get()
        return PriviZaSplashStore(
            globalStore.state,
            MapToViewStateFunction(mapper)
        )
    }
}
