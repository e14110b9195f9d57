/*
 * Renders one exercise row of a lazy list from the props at the item index, with a test tag ending
 * in that index.
 */
package app.caltatix

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import workout.preview.exercise.ExerciseItem
import workout.preview.exercise.ExerciseItemProps

internal class ExerciseItemContent(private val exerciseItems: ArrayList<ExerciseItemProps>) {
    @Composable
    operator fun invoke(scope: LazyItemScope, itemIndex: Int) {
        // An index outside the list throws IndexOutOfBoundsException, so the item count must match
        // this list.
        val exerciseItem = exerciseItems[itemIndex]
        ExerciseItem(
            props = exerciseItem,
            modifier = Modifier.testTag(
                "workout_preview_exercise_item_test_tag%d".format(itemIndex)
            ),
        )
    }
}
