/*
 * Composable body of the nutrition recommendation card, laid out as one vertical column. Its two
 * titled sections, recommended foods and foods to limit, are separated by a phase-coloured
 * superfood block and a dashed divider. Text comes from viewState.nutrition, and the superfood
 * block's colours are looked up from the cycle phase. Only the recommended-food tags are
 * clickable: each click passes that tag's item to onTagSelected. The foods-to-limit entries are
 * display-only. Test tags on the titles, descriptions, tag rows and trailing spacer let UI tests
 * locate each part.
 */
package dalnolor.ui.recommendation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose2.LocalLocaleProvider
import app.theme.colorsLocal
import app.theme.typographyLocal
import app.ui.components5.AttentionItem
import app.ui.components5.DashedLine
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorDialogState
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import com.jalvivo.workoutme.R
import dalnolor.palette.PhaseColorDefaults

/**
 * Everything shown comes from viewState and phase, and the only outward effect is the
 * onTagSelected callback.
 */
@Composable
fun NutritionSectionContent(
    viewState: DalnoLorDialogState.RecommendationState,
    phase: MenstrualCyclePhase,
    onTagSelected: (DalnoLorDialogState.RecommendationState.RecommendationItem) -> Unit
) {
    // Alias for the nutrition block. The tag rows below read viewState.nutrition directly, which
    // is the same object.
    val categoryData = viewState.nutrition
    Column {
        Spacer(modifier = Modifier.height(16.dp))
        // The title is upper-cased with the locale from LocalLocaleProvider, so case mapping
        // follows that locale's rules, for example Turkish dotted and dotless i.
        Text(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .testTag("recommendedFoodTitle"),
            text = stringResource(id = R.string.period_tracker_nutrition_recommended_food)
                .uppercase(LocalLocaleProvider.current.locale),
            style = typographyLocal.current.headlineSmall,
            color = colorsLocal.current.textSecondary
        )
        Spacer(modifier = Modifier.height(6.dp))
        Text(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .testTag("recommendedFoodDesc"),
            text = categoryData.recommendedFoodDescription,
            style = typographyLocal.current.subheadlineSmall,
            color = colorsLocal.current.textPrimary
        )
        Spacer(modifier = Modifier.height(14.dp))
        // FlowRow wraps tags onto new lines when they overflow the width, keeping 6dp gaps both
        // between tags and between rows.
        FlowRow(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .testTag("recommendedFoodTags"),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // Each click lambda captures its own recommendationItem, so a click reports that exact
            // tag rather than the last one iterated.
            viewState.nutrition.recommendedFoods.forEach { recommendationItem ->
                TagItem(
                    item = recommendationItem,
                    clickEnabled = true,
                    onTagClick = { onTagSelected(recommendationItem) }
                )
            }
        }
        Spacer(modifier = Modifier.height(20.dp))
        // Gradient and image colour both derive from phase through PhaseColorDefaults. Clip comes
        // after padding, so the 16dp rounded corners apply to the inset area.
        SuperFoodSection(
            text = categoryData.superFood,
            imageColor = PhaseColorDefaults.getDefaultColor(phase),
            backgroundColor = PhaseColorDefaults.getDefaultGradient(phase),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(16.dp))
        )
        // Fractional spacing is valid because Dp holds a float value.
        Spacer(modifier = Modifier.height(22.5.dp))
        DashedLine(
            strokeWidth = 1.5.dp,
            dashLength = 4.dp,
            gapLength = 4.dp,
            color = colorsLocal.current.divider,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(28.dp))
        Text(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .testTag("foodsToLimitTitle"),
            text = stringResource(R.string.period_tracker_nutrition_foods_to_limit)
                .uppercase(LocalLocaleProvider.current.locale),
            style = typographyLocal.current.headlineSmall,
            color = colorsLocal.current.textSecondary
        )
        Spacer(modifier = Modifier.height(6.dp))
        Text(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .testTag("foodsToLimitDesc"),
            text = categoryData.foodsToLimitDescription,
            style = typographyLocal.current.subheadlineSmall,
            color = colorsLocal.current.textPrimary
        )
        Spacer(modifier = Modifier.height(14.dp))
        FlowRow(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .testTag("foodsToLimitTags"),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // No click handler here: each entry is rendered by AttentionItem from the item alone.
            viewState.nutrition.foodsToLimit.forEach {
                AttentionItem(it)
            }
        }
        // The tagged trailing spacer marks the end of the card for tests.
        Spacer(modifier = Modifier.height(28.dp).testTag("endOfNutritionCard"))
    }
}
