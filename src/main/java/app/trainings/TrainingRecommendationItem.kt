/*
 * Renders the recommendations header in a lazy list: 20dp of space, a padded TrainingsHeader with
 * the recommendation title and subtitle, then 24dp of space.
 */
package app.trainings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import resources.localizedStringResource as stringRes

class TrainingRecommendationItem(
    private val scope: CoroutineScope,
    private val state: ScreenState.ContentState,
) {
    @Composable
    fun LazyItemScope.Content() {
        Spacer(modifier = Modifier.height(20.dp))

        // The subtitle requires state to be DefaultMode with non-null recommendations, or the cast
        // or !! throws during composition. The info action is remembered on scope and state.
        TrainingsHeader(
            modifier = Modifier.padding(horizontal = 20.dp),
            title = stringRes(R.string.training_recommendation_workout_title),
            subtitle = (state as ScreenState.ContentState.DefaultMode).recommendations!!.subtitle,
            onInfoClick = remember(scope, state) { LaunchCoroutineAction(scope, state) },
        )

        Spacer(modifier = Modifier.height(24.dp))
    }
}
