package environment

/**
 * Whether the app runs on an emulator, with a hook for each activity lifecycle step.
 */
interface EnvironmentProvider {
    val isEmulator: Boolean

    fun onCreate()

    fun onStart()

    fun onResume()

    fun onPause()

    fun onStop()

    fun onDestroy()
}
