/*
 * Defines the redux actions that LifecycleReducer handles: becoming visible, moving to background
 * under a lifecycle id, and changing the background category.
 */
package app.lifecycle3

import com.jalvivo.obvibex.reduxcore.lifecycle.BackgroundModeSource
import redux.ReduxAction

sealed interface LifecycleAction : ReduxAction {
    data class ChangeToVisible(val lifecycleId: String) : LifecycleAction

    data class ChangeToBackground(
        val lifecycleId: String,
        val category: BackgroundModeSource) : LifecycleAction

    data class UpdateBackgroundModeCategory(val category: BackgroundModeSource) : LifecycleAction
}
