/*
 * Controls are either Paused, which offers only a resume flow, or Playing, which offers only a
 * pause flow.
 */
package app.workout.distance

import actions.ActionFlow

sealed interface TreadmillControls {

    data class Paused(
        val resumeClicked: ActionFlow<suspend () -> Unit>,
    ) : TreadmillControls

    data class Playing(
        val pauseClicked: ActionFlow<suspend () -> Unit>,
    ) : TreadmillControls
}
