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

    /**
     * Read by the cycle reminder scheduler before each reminder it sets up; the value is not used
     * (written from its caller).
     */
    fun currentEnvironment() {}

    /** Told when the cycle reminder work skips a day (written from its caller). */
    fun onReminderSkipped() {}
}
