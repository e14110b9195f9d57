package app.system

import app.device3.EmulatorDetector
import device.EnvironmentProvider

/**
 * The environment of the built app: its release build, which is neither a debug, dev nor admin
 * variant (so the store's debug mode and the debug loggers stay off). Every callback reads
 * isEmulator and discards it, so each lifecycle event runs the check but changes no state.
 */
class NoOpCallbacks : EnvironmentProvider, environment.EnvironmentProvider {
    override val isEmulator: Boolean
        get() = EmulatorDetector.isEmulator

    override fun isNonReleaseBuild(): Boolean = false

    override fun isDebugBuild(): Boolean = false

    override fun isAdminBuild(): Boolean = false

    override fun isDevBuild(): Boolean = false

    override fun onCreate() {
        val isEmu = isEmulator
    }

    override fun onStart() {
        val isEmu = isEmulator
    }

    override fun onResume() {
        val isEmu = isEmulator
    }

    override fun onPause() {
        val isEmu = isEmulator
    }

    override fun onStop() {
        val isEmu = isEmulator
    }

    override fun onDestroy() {
        val isEmu = isEmulator
    }
}
