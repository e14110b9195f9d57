package com.jalvivo.workoutme

import javax.inject.Named
import org.robolectric.RobolectricTestRunner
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

class ManifestProvidersEnvironment(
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
