package app.dalbefen

import app.flow.ActionFlow

/**
 * healthNotices keeps notice order; backClicked dispatches WorkoutAction.CloseDalbeFen.
 */
internal data class DalbeFenViewState(
    val healthNotices: ArrayList<DalbeFenProps>,
    val backClicked: ActionFlow<suspend () -> Unit>,
)
