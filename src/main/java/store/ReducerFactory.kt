package store

import app.chat.factory.Reducer
import app.di.source.StateHolderFactory
import app.permissions.PermissionManager
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Provides the global store's root reducer; each get builds a new one, reading the phone's location
 * setting through [permissionManager] when one is given, timing the workout's playback with [clock], and
 * telling the device's form ([deviceType]) to the state.
 */
class ReducerFactory(
    private val permissionManager: Provider<PermissionManager>? = null,
    private val clock: StateHolderFactory? = null,
    private val deviceType: Provider<device.DeviceType>? = null,
) : Factory<Reducer> {

    override fun get(): Reducer = GlobalReducer(permissionManager?.get(), clock, deviceType?.get())

    companion object {
        @JvmStatic
        @JvmOverloads
        fun create(
            permissionManager: Provider<PermissionManager>? = null,
            clock: StateHolderFactory? = null,
            deviceType: Provider<device.DeviceType>? = null,
        ): ReducerFactory = ReducerFactory(permissionManager, clock, deviceType)
    }
}
