/*
 * Application class that runs startup setup in a fixed order, gives CameraX the default Camera2
 * configuration and hands out the injected dispatching injector. onCreate records the wall-clock
 * start first. It then runs the analytics initializer, AppInitializerFunction with 0, the
 * injection lifecycle callbacks registration and the injected appInitializers, and last passes the
 * start time to the batched event logger.
 */
package com.jalvivo.obvibex.base

import android.app.Application
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig
import app.init.AppInitializers
import dagger.android.DispatchingAndroidInjector
import app.injection.android.HasAndroidInjector
import app.init2.AppInitializerFunction
import injection.InjectionActivityLifecycleCallbacks
import javax.inject.Inject
import app.analytics2.BatchedEventLogger
import app.provider.AnalyticsInitializer

class ObviBexApp : Application(), CameraXConfig.Provider, HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var appInitializers: AppInitializers

    @Inject
    lateinit var startTimeMonitor: BatchedEventLogger

    private var startTime: Long? = null

    override fun onCreate() {
        super.onCreate()
        startTime = System.currentTimeMillis()
        listOf(
            AnalyticsInitializer(),
        ).forEach { it.initialize(this) }
        AppInitializerFunction(0, this).invoke()

        registerActivityLifecycleCallbacks(InjectionActivityLifecycleCallbacks())

        // appInitializers and startTimeMonitor are lateinit, so they must be injected before this
        // line runs, or Kotlin throws UninitializedPropertyAccessException.
        appInitializers.initialize(this)
        startTime?.let {
            startTimeMonitor.startTimeMs = it
        }
    }

    override fun getCameraXConfig(): CameraXConfig {
        return Camera2Config.defaultConfig()
    }

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return dispatchingAndroidInjector
    }
}
