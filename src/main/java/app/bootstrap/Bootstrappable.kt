package app.bootstrap

/**
 * Service hook run by [ServiceLauncher.bootstrap].
 */
interface Bootstrappable {
    /**
     * Runs on the thread that calls the launcher; a throw skips remaining services.
     */
    fun bootstrap()
}
