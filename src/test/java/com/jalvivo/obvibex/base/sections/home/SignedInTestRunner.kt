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
open class SignedInTestRunner @JvmOverloads constructor(
    testClass: Class<*>,
    environment: Class<out SignedInEnvironment> = SignedInEnvironment::class.java,
) : RobolectricTestRunner(
    testClass,
    defaultInjector().bind(TestEnvironmentSpec::class.java, TestEnvironmentSpec(environment)).build(),
)

/** The signed-in user's start on a connected device, the account paid and following the fasting program (tag fasting_female). */
class FastingProgramTestRunner(testClass: Class<*>) : SignedInTestRunner(testClass, FastingProgramEnvironment::class.java)

/** The signed-in user's start on a connected device, the account paid with the premium pack (coach; tag telneto_female). */
class PremiumPackTestRunner(testClass: Class<*>) : SignedInTestRunner(testClass, PremiumPackEnvironment::class.java)

open class SignedInEnvironment(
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

    /** The user on the device: signed in, no purchase, the device offline (as the host reports it). */
    open fun user(app: Application) = SignedInUser(app)

    override fun pickInstrumentation(): Instrumentation = object : RoboMonitoringInstrumentation() {
        override fun callApplicationOnCreate(app: Application) {
            SignedInUser.current = user(app).install()
            super.callApplicationOnCreate(app)
        }
    }
}

class FastingProgramEnvironment(
    @Named("runtimeSdk") runtimeSdk: Sdk,
    @Named("compileSdk") compileSdk: Sdk,
    shadowProviders: Array<ShadowProvider>,
    lifecyclePlugins: Array<TestEnvironmentLifecyclePlugin>,
) : SignedInEnvironment(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins) {
    override fun user(app: Application) = SignedInUser(app, online = true, paid = true, programTags = listOf("fasting_female"))
}

class PremiumPackEnvironment(
    @Named("runtimeSdk") runtimeSdk: Sdk,
    @Named("compileSdk") compileSdk: Sdk,
    shadowProviders: Array<ShadowProvider>,
    lifecyclePlugins: Array<TestEnvironmentLifecyclePlugin>,
) : SignedInEnvironment(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins) {
    override fun user(app: Application) = SignedInUser(app, online = true, paid = true, programTags = listOf("telneto_female"))
}
