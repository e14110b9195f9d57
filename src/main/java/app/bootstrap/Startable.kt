package app.bootstrap

/**
 * Service hook run by [ServiceLauncher.scheduleStart] on a background thread.
 */
interface Startable {
    /**
     * Shares one thread with every other Startable; they run one after another.
     */
    fun start()
}
