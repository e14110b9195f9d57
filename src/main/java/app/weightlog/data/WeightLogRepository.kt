package app.weightlog.data

import app.scale.sdk.MeasurementsMappingFlow
import qg2.DataFlow
import qg2.Flow3
import user.User2
import java.time.OffsetDateTime

/**
 * Source of weight logs, latest weight and measurement settings. Flows expose the data, and
 * suspend functions refresh, save, sync or delete it.
 */
interface WeightLogRepository {
    fun getWeightLogsFlow(): DataFlow
    fun getWeightStatsFlow(): DataFlow
    fun getLatestWeightFlow(): DataFlow
    fun getWeightMetricsFlow(user: User2): Flow3

    suspend fun refreshWeightLogs(): Any
    suspend fun refreshLatestWeight(): Any
    suspend fun updateWeightLogs(logs: List<WeightLog>): Any
    suspend fun saveWeightLogs(logs: List<WeightLog>): Any
    suspend fun clearWeightLogs(): Any
    suspend fun syncWeightLogs(): Any
    /**
     * Removes the logs dated within the range from minDate to maxDate.
     */
    suspend fun deleteWeightLogsBetween(minDate: OffsetDateTime, maxDate: OffsetDateTime): Any
    suspend fun deleteLatestWeight(): Any

    fun getSettingsFlow(): MeasurementsMappingFlow
    suspend fun refreshSettings(): Any
    suspend fun syncSettings(): Any
    suspend fun setImperialMode(imperial: Boolean): Any
}
