package app.worker

import app.redux.ReduxAction
import app.redux.UiEffect

/**
 * The timestamp keeps otherwise identical save events distinct under data-class equality.
 */
data class WorkerDataSaved(
    val timestamp: Long
) : ReduxAction, UiEffect
