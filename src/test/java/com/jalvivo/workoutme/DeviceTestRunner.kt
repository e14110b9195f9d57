package com.jalvivo.workoutme

import android.app.Application
import android.app.Instrumentation
import android.provider.Settings
import app.preferences.DebugEndpointsPreferences
import backend.Backend
import javax.inject.Named
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.internal.RoboMonitoringInstrumentation
import org.robolectric.android.internal.AndroidTestEnvironment
import org.robolectric.internal.AndroidSandbox.TestEnvironmentSpec
import org.robolectric.internal.ShadowProvider
import org.robolectric.pluginapi.Sdk
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric as a device starts an app: the content providers that the manifest declares are created before
 * the Application's onCreate (Robolectric leaves them out by default). The Facebook SDK and androidx.startup
 * initialise themselves from their providers, as they do on a device. The device's AndroidKeyStore, which Robolectric
 * lacks, stands in memory (FakeAndroidKeyStore). An exception that no thread catches is printed, as the JVM prints it:
 * Crashlytics (started by its provider) hands it on to the default handler, and with none it would end the test JVM.
 */
class DeviceTestRunner(testClass: Class<*>) : RobolectricTestRunner(
    testClass,
    defaultInjector().bind(TestEnvironmentSpec::class.java, TestEnvironmentSpec(ManifestProvidersEnvironment::class.java)).build(),
)

open class ManifestProvidersEnvironment(
    @Named("runtimeSdk") runtimeSdk: Sdk,
    @Named("compileSdk") compileSdk: Sdk,
    shadowProviders: Array<ShadowProvider>,
    lifecyclePlugins: Array<TestEnvironmentLifecyclePlugin>,
) : AndroidTestEnvironment(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins) {
    init {
        setInstallContentProviders(true)
        FakeAndroidKeyStore.install()
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, e ->
                System.err.print("Exception in thread \"${thread.name}\" ")
                e.printStackTrace()
            }
        }
    }
}

/** DeviceTestRunner's start of a fresh install whose endpoint settings point at the back end's stand-in ([FreshInstallEnvironment]). */
class FreshInstallTestRunner(testClass: Class<*>) : RobolectricTestRunner(
    testClass,
    defaultInjector().bind(TestEnvironmentSpec::class.java, TestEnvironmentSpec(FreshInstallEnvironment::class.java)).build(),
)

/**
 * A fresh install (nothing stored) whose endpoint settings (debug endpoints: REST 'endpoint_url', GraphQL
 * 'graph_ql_endpoint_url') point at the back end's stand-in, started on this machine before the Application starts.
 */
class FreshInstallEnvironment(
    @Named("runtimeSdk") runtimeSdk: Sdk,
    @Named("compileSdk") compileSdk: Sdk,
    shadowProviders: Array<ShadowProvider>,
    lifecyclePlugins: Array<TestEnvironmentLifecyclePlugin>,
) : ManifestProvidersEnvironment(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins) {
    override fun pickInstrumentation(): Instrumentation = object : RoboMonitoringInstrumentation() {
        override fun callApplicationOnCreate(app: Application) {
            val server = Backend().start().also { backend = it }
            // The device's own id, which every device has (Robolectric's has none).
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
            DebugEndpointsPreferences(app).apply {
                subtitle = server.url
                path = server.url + "graphql"
            }
            super.callApplicationOnCreate(app)
        }
    }

    companion object {
        /** The stand-in of the running fresh install. */
        var backend: Backend? = null
    }
}
