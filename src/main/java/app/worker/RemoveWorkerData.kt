/*
 * Action carrying the worker type whose data should be removed.
 */
package app.worker

import com.jalvivo.obvibex.domaindebugpanel.provider.WorkerType
import redux.ReduxAction

data class RemoveWorkerData(
    val type: WorkerType
) : ReduxAction
