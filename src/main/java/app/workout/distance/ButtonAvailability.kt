/*
 * A phase button either carries a suspend click action or is unavailable.
 */
package app.workout.distance

import kotlin.Unit
import actions.ActionFlow as StableLambda

sealed interface ButtonAvailability {
    data class Available(val clicked: StableLambda<suspend () -> Unit>) : ButtonAvailability
    data object Unavailable : ButtonAvailability
}
