package app.worker

import app.redux.ReduxAction
import app.redux.UiEffect

/**
 * Being a data class, two events with different timestamps are never equal.
 */
data class WorkerDataRemoved(
    val timestamp: Long
) : ReduxAction, UiEffect
