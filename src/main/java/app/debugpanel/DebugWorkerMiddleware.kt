package app.debugpanel

import com.jalvivo.obvibex.domaindebugpanel.provider.WorkerType

/**
 * The debug panel's overrides of background worker intervals, stored per worker type.
 */
interface DebugWorkerMiddleware {
    suspend fun removeWorkerData(type: WorkerType)
    suspend fun setWorkerData(type: WorkerType, minMinutes: Long, maxMinutes: Long)
}
