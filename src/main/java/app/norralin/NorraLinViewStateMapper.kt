/*
 * Holds the error mapper and action dispatcher that view state building reads, plus one back-click
 * flow that dispatches BackClicked.
 */
package app.norralin

import healthmetrics.CustomActivityAction
import app.redux.ActionDispatcher
import app.policy2.NetworkErrorMapper
import actions.ActionFlow

class NorraLinViewStateMapper(val errorTypeMapper: NetworkErrorMapper, val actionDispatcher: ActionDispatcher) {
    /**
     * Built once per mapper, so every view state built from this mapper shares this same flow
     * instance.
     */
    val backClicked: ActionFlow<suspend () -> kotlin.Unit> = ActionFlow<suspend () -> kotlin.Unit>(null) {
        actionDispatcher.dispatch(CustomActivityAction.BackClicked)
    }
}
