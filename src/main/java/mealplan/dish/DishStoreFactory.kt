/*
 * Dagger factory that builds a DishStore from the global state machine's state flow and the
 * mapper's map function.
 */
package mealplan.dish

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider

internal class DishStoreFactory(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: Provider<DishDetailsViewStateMapper>,
) : Factory<DishStore> {
    /**
     * Both providers are queried on every get call, so each DishStore receives whatever instances
     * their scopes provide.
     */
    override fun get(): DishStore {
        val globalMachine = storeProvider.get()
        val mapper = mapperProvider.get()
        return DishStore(
            globalStore = globalMachine.state,
            mapper = mapper::map,
        )
    }
}
