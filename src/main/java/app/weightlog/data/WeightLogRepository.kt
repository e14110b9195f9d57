/*
 * Contract for weight log data. It offers untyped flows for logs, stats, latest weight, per-user
 * metrics and settings, plus suspend operations to refresh, save, sync, clear and delete them,
 * each returning Any.
 */
package app.weightlog.data

import kotlinx.coroutines.flow.Flow
import user.User2
import java.time.OffsetDateTime

/**
 * Implementations inherit refresh, which only delegates to refreshWeightLogs and leaves the latest
 * weight and settings untouched.
 */
interface WeightLogRepository {
    fun getWeightLogsFlow(): Flow<*>
    fun getWeightStatsFlow(): Flow<*>
    fun getLatestWeightFlow(): Flow<*>
    fun getWeightMetricsFlow(user: User2): Flow<*>

    suspend fun refreshWeightLogs(): Any
    suspend fun refreshLatestWeight(): Any
    suspend fun updateWeightLogs(logs: List<OffsetDateTime>): Any
    suspend fun saveWeightLogs(logs: List<WeightLog>): Any
    suspend fun clearWeightLogs(): Any
    suspend fun syncWeightLogs(): Any
    suspend fun deleteWeightLogsBetween(minDate: OffsetDateTime, maxDate: OffsetDateTime): Any
    suspend fun deleteLatestWeight(): Any

    fun getSettingsFlow(): Flow<*>
    suspend fun refreshSettings(): Any
    suspend fun syncSettings(): Any
    suspend fun setImperialMode(imperial: Boolean): Any

    /** Refreshes the weight logs. */
    suspend fun refresh(): Any = refreshWeightLogs()
}
