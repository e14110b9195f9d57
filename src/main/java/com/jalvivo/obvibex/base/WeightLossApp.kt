/*
 * Application entry point that, in onCreate, runs bootstrap setup, injects its own fields,
 * registers activity lifecycle callbacks and then runs the app initializers, in that order. It
 * also gives CameraX the default Camera2 configuration and exposes the injected Android injector.
 */
package com.jalvivo.obvibex.base

import android.app.Application
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig
import bootstrap.Bootstrap
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import injection.InjectionFunction
import javax.inject.Inject
import lifecycle.AppLifecycleCallbacks
import startup.AppInitializers

class WeightLossApp : Application(), CameraXConfig.Provider, HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var appInitializers: AppInitializers

    override fun androidInjector() = dispatchingAndroidInjector

    override fun getCameraXConfig(): CameraXConfig {
        return Camera2Config.defaultConfig()
    }

    override fun onCreate() {
        super.onCreate()

        Bootstrap.init(this)
        // Must run before appInitializers is read below, because that lateinit field is filled by
        // injection and reading it earlier throws.
        injectSelf()

        registerActivityLifecycleCallbacks(AppLifecycleCallbacks())

        appInitializers.init(this)
    }

    private fun injectSelf() = InjectionFunction(this)()

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
