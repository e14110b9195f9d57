package environment

/**
 * Whether the app runs on an emulator, with a hook for each activity lifecycle step.
 */
interface EnvironmentProvider {
    val isEmulator: Boolean

    /** The name of the back-end environment the app talks to (written from its caller). */
    val environment: String
        get() = "production"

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

    /** Sets up what the environment adds to a network client; the API factories call it before building. */
    fun configure() {}
}
