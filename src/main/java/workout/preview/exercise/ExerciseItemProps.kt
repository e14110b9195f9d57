/*
 * Holds what one exercise row shows and the optional suspend action run on tap.
 */
package workout.preview.exercise

import app.today.soltebex.ImageSource
import actions.ActionFlow

data class ExerciseItemProps(
    val title: String,
    val duration: String,
    val image: ImageSource,
    val clicked: ActionFlow<suspend () -> Unit>?
)
