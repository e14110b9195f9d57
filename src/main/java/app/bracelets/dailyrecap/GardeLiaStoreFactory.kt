/*
 * Creates a new GardeLiaStore on every get(), taking the state flow from the GlobalStateMachine
 * provider and a GardeLiaStateMapper built from the DashboardFactory's value.
 */
package app.bracelets.dailyrecap

import app.chat.factory.GlobalStateMachine
import gardelia.mappers.DashboardFactory
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.DelegateFactory

internal class GardeLiaStoreFactory(
    storeProvider: DelegateFactory<GlobalStateMachine>,
    private val mapperProvider: DashboardFactory,
) : Factory<GardeLiaStore> {

    /**
     * Held as a Provider so the machine is resolved only when get() runs.
     */
    private val storeProvider: Provider<GlobalStateMachine> = storeProvider

    override fun get(): GardeLiaStore = GardeLiaStore(
        stateFlow = storeProvider.get().state,
        mapper = GardeLiaStateMapper(mapperProvider.get()),
    )
}
