/*
 * Wraps one workout list item as a composable lambda that ignores its animation scope and shows
 * only that item's status icon.
 */
package app.nortetix.calendar

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal class AnimatedWorkoutStatusContent(
    private val item: NorteTixWorkoutListItemProps,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        WorkoutStatusIcon(item.workoutProgressStatus)
    }
}
