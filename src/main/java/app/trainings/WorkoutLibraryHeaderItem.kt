/*
 * Renders the workout library section header after 20dp of space and changes its wording depending
 * on whether recommendations are present.
 */
package app.trainings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import resources.localizedStringResource as stringRes

class WorkoutLibraryHeaderItem(private val state: ScreenState.ContentState) {
    @Composable
    fun LazyItemScope.Content() {
        Spacer(modifier = Modifier.height(20.dp))

        // True only for DefaultMode with non-null recommendations. Any other content state gets
        // the plain workout library title.
        val hasRecommendations =
            state is ScreenState.ContentState.DefaultMode && state.recommendations != null

        TrainingsHeader(
            modifier = Modifier.padding(horizontal = 20.dp),
            title = stringRes(
                if (hasRecommendations) {
                    R.string.training_more_to_explore_title
                } else {
                    R.string.workout_library
                }
            ),
            subtitle = if (hasRecommendations) {
                stringRes(R.string.workout_more_to_explore_subtitle)
            } else {
                null
            },
        )
    }
}
