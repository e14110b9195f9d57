package com.jalvivo.obvibex.base.sections.home

import android.app.Application
import android.app.Instrumentation
import com.jalvivo.workoutme.FakeAndroidKeyStore
import javax.inject.Named
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.internal.AndroidTestEnvironment
import org.robolectric.android.internal.RoboMonitoringInstrumentation
import org.robolectric.internal.AndroidSandbox.TestEnvironmentSpec
import org.robolectric.internal.ShadowProvider
import org.robolectric.pluginapi.Sdk
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * DeviceTestRunner's start (the manifest's content providers, the in-memory AndroidKeyStore) on a device that holds a
 * returning, signed-in user ([SignedInUser]) before the Application starts, as a device holds its data when the app
 * process starts.
 */
class SignedInTestRunner(testClass: Class<*>) : RobolectricTestRunner(
    testClass,
    defaultInjector().bind(TestEnvironmentSpec::class.java, TestEnvironmentSpec(SignedInEnvironment::class.java)).build(),
)

class SignedInEnvironment(
    @Named("runtimeSdk") runtimeSdk: Sdk,
    @Named("compileSdk") compileSdk: Sdk,
    shadowProviders: Array<ShadowProvider>,
    lifecyclePlugins: Array<TestEnvironmentLifecyclePlugin>,
) : AndroidTestEnvironment(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins) {
    init {
        setInstallContentProviders(true)
        FakeAndroidKeyStore.install()
        // As DeviceTestRunner: an exception no thread catches is printed (Crashlytics hands it on to the default handler).
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, e ->
                System.err.print("Exception in thread \"${thread.name}\" ")
                e.printStackTrace()
            }
        }
    }

    override fun pickInstrumentation(): Instrumentation = object : RoboMonitoringInstrumentation() {
        override fun callApplicationOnCreate(app: Application) {
            SignedInUser.current = SignedInUser(app).install()
            super.callApplicationOnCreate(app)
        }
    }
}
