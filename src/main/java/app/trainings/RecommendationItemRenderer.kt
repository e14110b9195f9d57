/*
 * Renders the workout recommendation at a lazy-list index as a padded card with a test tag. Cards
 * are spaced by top padding on every item except the first, and test tags are exposed as resource
 * ids; the tag uses the index.
 */
package app.trainings

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope
import workout.recommendation.WorkoutRecommendationCard
import workout.recommendation.WorkoutRecommendationProps

internal class RecommendationItemRenderer(
    private val items: ArrayList<WorkoutRecommendationProps>,
) : @Composable (LazyItemScope, Int) -> Unit {

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        with(scope) {
            val item = items[index]

            val itemColumnModifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(top = if (index == 0) 0.dp else 8.dp)
                .semantics(mergeDescendants = false) { testTagsAsResourceId = true }

            WorkoutRecommendationCard(
                props = item,
                modifier = itemColumnModifier.testTag(String.format("recommendationsItem%dTestTag", index)),
            )
        }
    }
}
