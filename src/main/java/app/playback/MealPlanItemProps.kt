/*
 * Immutable input for a meal plan row: title, subtitle, image and chevron ids the caller can
 * override, and a click action.
 */
package app.playback

import actions.ActionFlow
import com.jalvivo.workoutme.R

data class MealPlanItemProps(
    val title: String,
    val subtitle: String,
    val imageRes: Int = R.drawable.img_course_meal_plan,
    val chevronIconRes: Int = R.drawable.ic_chevron,
    val onClick: ActionFlow<suspend () -> Unit>
)
