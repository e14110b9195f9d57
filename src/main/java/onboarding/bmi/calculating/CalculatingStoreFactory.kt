/*
 * Builds a new CalculatingStore on every get call. It reads the state flow of the provided
 * GlobalStateMachine and passes the mapper's mapToViewState method. Both providers are resolved
 * when get runs, not at construction.
 */
package onboarding.bmi.calculating

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider

internal class CalculatingStoreFactory(
    private val storeFlowProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: Provider<CalculatingViewStateMapper>,
) : Factory<CalculatingStore> {

    override fun get(): CalculatingStore {
        val storeFlow = storeFlowProvider.get().state
        val mapper = mapperProvider.get()

        return CalculatingStore(storeFlow, mapper::mapToViewState)
    }
}
