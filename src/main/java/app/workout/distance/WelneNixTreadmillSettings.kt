/*
 * Pairs the speed and incline metrics with the actions that speedHeaderSuspend and
 * inclineHeaderSuspend invoke.
 */
package app.workout.distance

import actions.ActionFlow

data class WelneNixTreadmillSettings(
    val speed: WelneNixTreadmillMetric,
    val incline: WelneNixTreadmillMetric,
    val speedClicked: ActionFlow<suspend () -> Unit>,
    val inclineClicked: ActionFlow<suspend () -> Unit>
)
