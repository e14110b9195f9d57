/*
 * Renders a food-score insight card whose title, description wording, placeholder values and
 * colors all come from an InsightsViewState. The classification picks the title string and a
 * six-color palette, while the meal type, macro balance level and tags pick the description
 * resource. The description template is filled in with the micronutrient strings, and its
 * annotated ranges are then recolored inside an AnnotatedString. A horizontal gradient background
 * lies under a canvas layer drawn by InsightsCanvasLambda kind 0 with the same palette.
 */
package app.insights

import android.text.Annotation
import android.text.Spanned
import android.text.TextUtils
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.foodscore.InsightsColorPalette
import androidx.compose.ui.res.stringResource as localizedString
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import com.jalvivo.obvibex.calorie.tracker.ui.foodscore.FoodScoreClassification
import com.jalvivo.obvibex.calorie.tracker.ui.foodscore.MacrosBalanceLevel
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import com.jalvivo.obvibex.calorietracker.domain.entities.foodscore.FoodScoreTags
import com.jalvivo.workoutme.R

/**
 * Reads LocalColors, LocalTypography and LocalContext, so it must be called inside a composition
 * that provides them. Every when here is an exhaustive expression over its enum, so adding an enum
 * constant requires a new branch.
 */
@Composable
fun FoodScoreInsights(modifier: Modifier, viewState: InsightsViewState) {
    val classification = viewState.scoreClassification
    val tags = viewState.tags
    val titleId = when (classification) {
        FoodScoreClassification.EXCELLENT -> R.string.calorie_tracker_food_score_excelent_score_insights_title
        FoodScoreClassification.GOOD -> R.string.calorie_tracker_food_score_good_score_insights_title
        FoodScoreClassification.FAIR -> R.string.calorie_tracker_food_score_fair_score_insights_title
        FoodScoreClassification.BAD -> R.string.calorie_tracker_food_score_bad_score_insights_title
    }
    val descriptionId: Int
    // Snacks ignore the macro balance level, so the tags alone choose among four snack strings.
    // Other meal types use a three by four grid; for example, LESS_BALANCED with BAD_ONLY yields
    // the less_balanced_with_bad_tags string.
    if (viewState.mealType == CalorieTrackerMealType.SNACK) {
        descriptionId = when (tags) {
            FoodScoreTags.NO_TAGS -> R.string.calorie_tracker_food_score_snack_with_no_tags
            FoodScoreTags.GOOD_ONLY -> R.string.calorie_tracker_food_score_snack_with_good_tags
            FoodScoreTags.BAD_ONLY -> R.string.calorie_tracker_food_score_snack_with_bad_tags
            FoodScoreTags.GOOD_AND_BAD -> R.string.calorie_tracker_food_score_snack_with_good_and_bad_tags
        }
    } else {
        val level = viewState.macrosBalanceLevel
        descriptionId = when (level) {
            MacrosBalanceLevel.BALANCED -> when (tags) {
                FoodScoreTags.NO_TAGS -> R.string.calorie_tracker_food_score_balanced_with_no_tags
                FoodScoreTags.GOOD_ONLY -> R.string.calorie_tracker_food_score_balanced_with_good_tags
                FoodScoreTags.BAD_ONLY -> R.string.calorie_tracker_food_score_balanced_with_bad_tags
                FoodScoreTags.GOOD_AND_BAD -> R.string.calorie_tracker_food_score_balanced_with_good_and_bad_tags
            }
            MacrosBalanceLevel.LESS_BALANCED -> when (tags) {
                FoodScoreTags.NO_TAGS -> R.string.calorie_tracker_food_score_less_balanced_with_no_tags
                FoodScoreTags.GOOD_ONLY -> R.string.calorie_tracker_food_score_less_balanced_with_good_tags
                FoodScoreTags.BAD_ONLY -> R.string.calorie_tracker_food_score_less_balanced_with_bad_tags
                FoodScoreTags.GOOD_AND_BAD -> R.string.calorie_tracker_food_score_less_balanced_with_good_and_bad_tags
            }
            MacrosBalanceLevel.OFF_BALANCE -> when (tags) {
                FoodScoreTags.NO_TAGS -> R.string.calorie_tracker_food_score_off_balance_with_no_tags
                FoodScoreTags.GOOD_ONLY -> R.string.calorie_tracker_food_score_off_balance_with_good_tags
                FoodScoreTags.BAD_ONLY -> R.string.calorie_tracker_food_score_off_balance_with_bad_tags
                FoodScoreTags.GOOD_AND_BAD -> R.string.calorie_tracker_food_score_off_balance_with_good_and_bad_tags
            }
        }
    }
    val goodMicros = viewState.goodMicronutrients
    val badMicros = viewState.badMicronutrients
    // The arguments fill the template's ^1 and ^2 placeholders in order. With BAD_ONLY the bad
    // micronutrient string becomes ^1, and with GOOD_AND_BAD the good string goes to ^1 and the
    // bad one to ^2, so the resource placeholders must follow this order.
    val formatArgs: Array<String> = when (tags) {
        FoodScoreTags.NO_TAGS -> arrayOf(goodMicros)
        FoodScoreTags.GOOD_AND_BAD -> arrayOf(goodMicros, badMicros)
        FoodScoreTags.GOOD_ONLY -> arrayOf(goodMicros)
        FoodScoreTags.BAD_ONLY -> arrayOf(badMicros)
    }
    // The theme colors are passed by position, so reordering them in any branch changes which
    // color each palette property returns. Title, description, highlight and blur colors come
    // first, followed by the two gradient colors.
    val palette: InsightsColorPalette = when (classification) {
        FoodScoreClassification.EXCELLENT -> InsightsColorPalette(LocalColors.current.foodScoreExcellentTitle, LocalColors.current.foodScoreExcellentDescription, LocalColors.current.foodScoreExcellentHighlight, LocalColors.current.foodScoreExcellentBlur, LocalColors.current.foodScoreExcellentGradient1, LocalColors.current.foodScoreExcellentGradient2)
        FoodScoreClassification.GOOD -> InsightsColorPalette(LocalColors.current.foodScoreGoodTitle, LocalColors.current.foodScoreGoodDescription, LocalColors.current.foodScoreGoodHighlight, LocalColors.current.foodScoreGoodBlur, LocalColors.current.foodScoreGoodGradient1, LocalColors.current.foodScoreGoodGradient2)
        FoodScoreClassification.FAIR -> InsightsColorPalette(LocalColors.current.foodScoreFairTitle, LocalColors.current.foodScoreFairDescription, LocalColors.current.foodScoreFairHighlight, LocalColors.current.foodScoreFairBlur, LocalColors.current.foodScoreFairGradient1, LocalColors.current.foodScoreFairGradient2)
        FoodScoreClassification.BAD -> InsightsColorPalette(LocalColors.current.foodScoreBadTitle, LocalColors.current.foodScoreBadDescription, LocalColors.current.foodScoreBadHighlight, LocalColors.current.foodScoreBadBlur, LocalColors.current.foodScoreBadGradient1, LocalColors.current.foodScoreBadGradient2)
    }
    // getText, unlike a plain string lookup, keeps the styled spans of the resource, including the
    // annotation markers, which arrive as Annotation spans.
    val template = LocalContext.current.resources.getText(descriptionId)
    // expandTemplate replaces the ^n placeholders and carries the existing spans along. The cast
    // to Spanned relies on the result being spannable and throws if it is not.
    val spanned = TextUtils.expandTemplate(template, *formatArgs) as Spanned
    // Parts wrapped in <annotation> tags in the string resource get the highlight color
    val annotatedText = buildAnnotatedString {
        withStyle(SpanStyle(color = palette.descriptionTextColor)) {
            append(spanned.toString())
        }
        // The span offsets are read from the expanded text, so they index into the same string
        // appended above. addStyle then lays the highlight color over the base description color
        // for only that range.
        val spans = spanned.getSpans(0, spanned.length, Annotation::class.java)
        for (item in spans) {
            addStyle(SpanStyle(color = palette.insightTextColor), spanned.getSpanStart(item), spanned.getSpanEnd(item))
        }
    }
    // The gradient runs left to right from the second palette gradient color to the first, with
    // both at 40% alpha.
    val backgroundBrush = Brush.horizontalGradient(
        listOf(
            palette.backgroundGradientColor2.copy(alpha = 0.4f),
            palette.backgroundGradientColor1.copy(alpha = 0.4f),
        )
    )
    Box(modifier.background(backgroundBrush, RoundedCornerShape(16.dp)), contentAlignment = Alignment.Center) {
        // Keying remember on palette keeps one drawing lambda across recompositions until the
        // palette stops being equal, so the Canvas does not get a fresh onDraw on every
        // recomposition.
        val drawBackground = remember(palette) { InsightsCanvasLambda(0, palette) }
        // matchParentSize lets the blur layer take the size of the Box, which the Column
        // determines, without the canvas influencing that size.
        Canvas(Modifier.matchParentSize(), drawBackground)
        Column(Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // Half alpha dims the icon and the title together, while the description below stays
            // fully opaque.
            Row(Modifier.alpha(0.5f), verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painterResource(R.drawable.ic_sparkles),
                    null,
                    Modifier.padding(end = 4.dp).size(16.dp),
                    tint = palette.titleTextColor,
                )
                val insightTitle = localizedString(titleId)
                Text(
                    insightTitle,
                    Modifier.testTag("foodScoreInsightTitleTestTag"),
                    color = palette.titleTextColor,
                    textAlign = TextAlign.Center,
                    style = LocalTypography.current.titleLarge,
                )
            }
            Spacer(Modifier.height(8.dp))
            Text(
                annotatedText,
                Modifier.testTag("foodScoreInsightDescriptionTestTag"),
                textAlign = TextAlign.Center,
                style = LocalTypography.current.bodyMedium,
            )
        }
    }
}
