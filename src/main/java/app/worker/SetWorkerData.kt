/*
 * Action carrying a worker type with the interval and delay, in minutes.
 */
package app.worker

import com.jalvivo.obvibex.domaindebugpanel.provider.WorkerType
import redux.ReduxAction

data class SetWorkerData(
    val type: WorkerType,
    val intervalMinutes: Long,
    val delayMinutes: Long
) : ReduxAction
