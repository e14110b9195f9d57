/*
 * Acts as a Dagger factory that builds one of two state-backed view models, chosen by id. Each one
 * gets the GlobalStateMachine's state and a mapper taken from mapperProvider.
 */
package belnetia

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider
import permission.mapper.PermissionRationaleViewStateMapper
import permission.rationale.fullscreen.PermissionRationaleViewModel

class BelneTiaStoreProvider(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: Factory<*>,
    private val id: Int,
) : Factory<Any> {

    // id 0 builds the fasting started modal store, any other id the permission rationale one
    override fun get(): Any = when (id) {
        0 -> {
            val store = storeProvider.get()
            // For id 0, mapperProvider must supply a BelneTiaModalViewStateMapper, otherwise this
            // cast throws ClassCastException.
            val viewStateMapper = mapperProvider.get() as BelneTiaModalViewStateMapper
            BelneTiaViewStateStore(store.state, viewStateMapper::mapToViewState)
        }
        else -> {
            val store = storeProvider.get()
            val mapper = mapperProvider.get() as PermissionRationaleViewStateMapper
            PermissionRationaleViewModel(store.state, mapper::mapToViewState)
        }
    }
}
