package com.jalvivo.workoutme

import android.content.Context
import android.health.connect.aidl.IHealthConnectService
import healthconnect.HealthConnectService
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.util.ReflectionHelpers

/**
 * The host's part of Health Connect, which every device has and Robolectric lacks: before each Application starts
 * (every start and every test, listed in META-INF/services), a new stand-in of the platform's service
 * (stubs/healthconnect) is published as the system service "healthconnect".
 */
class HealthConnectHost : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val service = HealthConnectService().also { running = it }
        // The service interface's calls handed on to the stand-in's methods of the same form.
        ShadowServiceManager.addBinderService(
            Context.HEALTHCONNECT_SERVICE, IHealthConnectService::class.java,
            ReflectionHelpers.createDelegatingProxy(IHealthConnectService::class.java, service),
        )
    }

    companion object {
        /** The stand-in of the running start. */
        var running: HealthConnectService? = null
    }
}
