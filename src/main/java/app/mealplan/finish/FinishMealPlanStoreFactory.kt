/*
 * Resolves the global state machine and a mapper from their providers on every get() call. It then
 * passes the machine's state flow and the mapper's mapToViewState into a new
 * CancelDowngradeLambda, so each call returns a separate instance.
 */
package app.mealplan.finish

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.DelegateFactory

class FinishMealPlanStoreFactory(
    storeProvider: DelegateFactory<GlobalStateMachine>,
    val mapperProvider: PresenterFactory,
) : Factory<CancelDowngradeLambda> {
    val storeProvider: Provider<GlobalStateMachine> = storeProvider

    override fun get(): CancelDowngradeLambda {
        val store = storeProvider.get()
        val mapper = mapperProvider.get()
        return CancelDowngradeLambda(store.state, mapper::mapToViewState)
    }
}
