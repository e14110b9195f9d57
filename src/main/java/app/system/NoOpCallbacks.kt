package app.system

import app.device3.EmulatorDetector
import environment.EnvironmentProvider

/**
 * Every callback reads isEmulator and discards it, so each lifecycle event runs the check but
 * changes no state.
 */
class NoOpCallbacks : EnvironmentProvider {
    override val isEmulator: Boolean
        get() = EmulatorDetector.isEmulator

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
