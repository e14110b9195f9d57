/*
 * Invoking it calls the repository's heart-rate clear with a null source.
 */
package healthmetrics.repository

internal class HealthMetricsClearContinuation(
    private val repository: HealthMetricsRepositoryImpl,
) {
    suspend operator fun invoke() = repository.clearAllHeartRateDataBySource(null)
}
