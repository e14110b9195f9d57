/*
 * A Dagger factory: each get() call reads both providers and builds a new WelreRioStore over the
 * state machine's state flow, mapped by a new MapToViewStateFunction.
 */
package app.welrerio.ui

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider

internal class WelreRioStoreFactory(
    private val globalStoreProvider: Provider<GlobalStateMachine>,
    private val viewStateMapperProvider: Provider<WelreRioViewStateMapper>
) : Factory<WelreRioStore> {
    override fun get(): WelreRioStore {
        val globalStateMachine = globalStoreProvider.get()
        val mapper = viewStateMapperProvider.get()
        return WelreRioStore(globalStateMachine.state, MapToViewStateFunction(mapper = mapper))
    }
}
