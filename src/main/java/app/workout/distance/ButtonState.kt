/*
 * Display data for a button: label, icon painter, test tag and suspend click action.
 */
package app.workout.distance

import kotlin.Unit
import actions.ActionFlow as StableLambda
import androidx.compose.ui.graphics.painter.Painter

data class ButtonState(
    val text: String,
    val icon: Painter,
    val testTag: String,
    val onClick: StableLambda<suspend () -> Unit>,
)
