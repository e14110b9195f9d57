/*
 * Contract to run or cancel background services and to flag when the job needs rescheduling.
 */
package background.job

interface BackgroundServiceHandler {
    var needsJobReschedule: Boolean
    fun cancelRunBackgroundServices(): Boolean
    suspend fun runBackgroundServices()
}
