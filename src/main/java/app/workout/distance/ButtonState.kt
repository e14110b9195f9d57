package app.workout.distance

import kotlin.Unit
import lambdas.StableLambda
import painter.d_2

/**
 * onClick is suspending, so it has to be invoked from a coroutine.
 */
data class ButtonState(
    val text: String,
    val icon: d_2,
    val testTag: String,
    val onClick: StableLambda<suspend () -> Unit>,
)
