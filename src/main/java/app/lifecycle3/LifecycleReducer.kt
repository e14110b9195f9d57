/*
 * Computes the next LifecycleState for each LifecycleAction as a pure function of the current
 * state and the action.
 */
package app.lifecycle3

import com.jalvivo.obvibex.reduxcore.lifecycle.BackgroundModeSource

object LifecycleReducer : (LifecycleState, LifecycleAction) -> LifecycleState {

    override fun invoke(state: LifecycleState, action: LifecycleAction): LifecycleState =
        when (action) {
            is LifecycleAction.ChangeToVisible ->
                LifecycleState.AppVisible(lifecycleId = action.lifecycleId)

            is LifecycleAction.ChangeToBackground ->
                if (state is LifecycleState.AppVisible && state.lifecycleId == action.lifecycleId) {
                    // Backgrounding only applies when the visible lifecycle has the same id. With
                    // AppVisible("b"), ChangeToBackground("a", x) leaves the state unchanged.
                    LifecycleState.AppInBackground(action.lifecycleId, action.category)
                } else {
                    state
                }

            is LifecycleAction.UpdateBackgroundModeCategory -> {
                // A MINIMIZED category is never replaced, and a visible app ignores the update.
                // For example, AppInBackground("a", MINIMIZED) stays as it is.
                if (state is LifecycleState.AppInBackground &&
                    state.category != BackgroundModeSource.MINIMIZED
                ) {
                    LifecycleState.AppInBackground(state.lifecycleId, action.category)
                } else {
                    state
                }
            }
        }
}
