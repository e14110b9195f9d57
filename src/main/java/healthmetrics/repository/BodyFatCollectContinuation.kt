/*
 * Wraps one repository call, passing null, null and false as its arguments.
 */
package healthmetrics.repository

internal class BodyFatCollectContinuation(
    private val repository: BodyFatDataRepositoryImpl,
) {
    suspend fun invoke() = repository.collectHealthConnectEntries(null, null, false)
}
