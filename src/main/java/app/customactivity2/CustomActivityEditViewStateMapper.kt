/*
 * Holds the shared dependencies that StateToViewStateMapper uses to build view states and dispatch
 * user actions.
 */
package app.customactivity2

import actions.ActionFlow
import app.policy2.NetworkErrorMapper
import healthmetrics.CustomActivityAction
import app.redux.ActionDispatcher

class CustomActivityEditViewStateMapper(
    val errorTypeMapper: NetworkErrorMapper,
    val actionDispatcher: ActionDispatcher,
) {
    /**
     * Built once per mapper, so every view state shares this same back ActionFlow. The other
     * actions are rebuilt on each mapping.
     */
    val backClicked: ActionFlow<suspend () -> Unit> = ActionFlow<suspend () -> Unit>(null) {
        actionDispatcher.dispatch(CustomActivityAction.BackClicked)
    }
}
