/*
 * Models the screen as either an initial placeholder or a loaded state that carries the
 * description, the optional selected statement and the action flows for back, next and view
 * events.
 */
package app.cbt.ui

import com.jalvivo.obvibex.domainuser.models.RelateStatement
import actions.ActionFlow

/**
 * Represents the screen state.
 */
sealed interface RelateState {

    object Initial : RelateState

    data class Loaded(
        val description: String,
        val selectedId: RelateStatement?,
        val backButtonClicked: ActionFlow<suspend (RelateStatement?) -> Unit>,
        val nextButtonClicked: ActionFlow<suspend (RelateStatement?) -> Unit>,
        val viewed: ActionFlow<suspend () -> Unit>
    ) : RelateState
}
