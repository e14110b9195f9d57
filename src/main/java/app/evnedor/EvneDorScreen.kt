/*
 * Renders a food-quality section as a vertical column: an uppercased heading, then the good-tag
 * list and the bad-tag list taken from an EvneDorViewState. Each list is drawn only when it has
 * entries, so a state with both lists empty shows just the heading.
 */
package app.evnedor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.draw.StringResources
import app.food.payattention.BadTagList
import app.food.payattention.NutritiousWinsContent
import app.theme.coreTypographyLocal
import app.theme.material3ColorsLocal
import com.jalvivo.workoutme.R

/**
 * The caller's modifier is applied only to the outer Column, and the children start from a fresh
 * Modifier.
 */
@Composable
internal fun EvneDorContent(
    viewState: EvneDorViewState,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The top padding of 12dp and bottom padding of 4dp come on top of the column's 8dp
        // spacing, so the first list sits 12dp below the heading.
        Text(
            text = StringResources.resolveAnnotatedResource(R.string.calorie_tracker_food_quality)
                .uppercase(),
            modifier = Modifier.padding(bottom = 4.dp, top = 12.dp),
            color = material3ColorsLocal.current.dimForegroundColor,
            style = coreTypographyLocal.current.headlineSmall
        )
        val goodTags = viewState.goodTags
        val badTags = viewState.badTags
        // An empty list skips its composable entirely instead of drawing an empty block.
        if (goodTags.isNotEmpty()) {
            NutritiousWinsContent(goodTags = goodTags)
        }
        if (badTags.isNotEmpty()) {
            BadTagList(badTags)
        }
    }
}
