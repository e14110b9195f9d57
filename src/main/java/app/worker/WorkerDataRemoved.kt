/*
 * Action that doubles as a UI effect, carrying only a timestamp.
 */
package app.worker

import redux.ReduxAction
import redux.UiEffect

data class WorkerDataRemoved(
    val timestamp: Long
) : ReduxAction, UiEffect
