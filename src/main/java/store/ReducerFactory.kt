package store

import app.chat.factory.Reducer
import app.permissions.PermissionManager
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Provides the global store's root reducer; each get builds a new one, reading the phone's location
 * setting through [permissionManager] when one is given.
 */
class ReducerFactory(private val permissionManager: Provider<PermissionManager>? = null) : Factory<Reducer> {

    override fun get(): Reducer = GlobalReducer(permissionManager?.get())

    companion object {
        @JvmStatic
        @JvmOverloads
        fun create(permissionManager: Provider<PermissionManager>? = null): ReducerFactory = ReducerFactory(permissionManager)
    }
}
