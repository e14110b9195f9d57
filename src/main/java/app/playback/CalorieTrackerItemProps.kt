/*
 * Immutable input for a calorie tracker row: texts, drawable ids that default to bundled
 * resources, and a click action.
 */
package app.playback

import actions.ActionFlow
import com.jalvivo.workoutme.R

data class CalorieTrackerItemProps(
    val title: String,
    val subtitle: String,
    val consumedText: String,
    val imageRes: Int = R.drawable.img_calorie_tracker,
    val chevronIconRes: Int = R.drawable.ic_chevron,
    val onClick: ActionFlow<suspend () -> Unit>
)
