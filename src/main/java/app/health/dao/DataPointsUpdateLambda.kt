/*
 * Suspending block that hands a repository and a list of data points to
 * HealthDataDao2.updateDataPointsImpl.
 */
package app.health.dao

internal class DataPointsUpdateLambda<T>(
    val repository: StepsDataPointDaoImpl,
    val dataPoints: ArrayList<T>
) : suspend () -> Unit {
    override suspend fun invoke() {
        HealthDataDao2.updateDataPointsImpl(repository, dataPoints)
    }
}
