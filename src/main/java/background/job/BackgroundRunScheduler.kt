/*
 * Contract pairing an optional delay for a background run with the suspending run itself.
 */
package background.job

interface BackgroundRunScheduler {

    val scheduleBackgroundRunIn: Long?
    suspend fun backgroundRun()
}
