/*
 * Dagger factory that builds a new AllowAlarmsPermissionStore on each get() call. It resolves the
 * state machine and the mapper from their providers, then connects the machine's state flow to
 * mapToViewState.
 */
package fasting.alarms

import dagger.internal.Factory
import dagger.internal.Provider
import app.chat.factory.GlobalStateMachine

class AllowAlarmsPermissionStoreFactory(
    private val store: Provider<GlobalStateMachine>,
    private val viewStateMapper: Provider<AllowAlarmsPermissionViewStateMapper>,
) : Factory<AllowAlarmsPermissionStore> {

    override fun get(): AllowAlarmsPermissionStore {
        // These locals shadow the provider fields, so below this line store means the resolved
        // GlobalStateMachine.
        val store = store.get()
        val viewStateMapper = viewStateMapper.get()
        return AllowAlarmsPermissionStore(
            store = store.state,
            observeStateChanges = viewStateMapper::mapToViewState
        )
    }
}
