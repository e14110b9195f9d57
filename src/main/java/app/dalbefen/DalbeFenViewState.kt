package app.dalbefen

import actions.ActionFlow

/**
 * healthNotices keeps notice order; backClicked dispatches WorkoutAction.CloseDalbeFen.
 */
internal data class DalbeFenViewState(
    val healthNotices: ArrayList<DalbeFenProps>,
    val backClicked: ActionFlow<suspend () -> Unit>,
)
