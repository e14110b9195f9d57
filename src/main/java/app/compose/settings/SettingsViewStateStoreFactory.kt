/*
 * Builds a settings store from injected providers. It takes the state machine's state flow and
 * wraps the provided view-state mapper in SettingsStateMapper.
 */
package app.compose.settings

import app.chat.factory.GlobalStateMachine
import com.jalvivo.obvibex.nortetix.screens.settings.NorteTixSettingsViewStateMapper
import dagger.internal.Factory
import dagger.internal.Provider

internal class SettingsViewStateStoreFactory(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: Provider<NorteTixSettingsViewStateMapper>
) : Factory<SettingsViewStateStore> {
    /**
     * Each get calls both providers and builds a new store and a new SettingsStateMapper.
     */
    override fun get(): SettingsViewStateStore {
        val store = storeProvider.get()
        val mapper = mapperProvider.get()
        return SettingsViewStateStore(store.state, SettingsStateMapper(mapper))
    }
}
