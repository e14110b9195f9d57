/*
 * Renders a three-column macro nutrient summary for carbs, fat and protein, either with live
 * progress or as loading placeholders. ThreeMacrosRow passes values and goals to
 * MacroProgressItem, while DefaultMacros passes only titles to MacroSectionTitle.
 * MacroProgressItem turns value and goal into a percentage that sizes and colors a thin bar, and
 * prints a localized consumed-of-goal text with the value highlighted.
 */
package app.calorie.lambdas

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import app.theme.LocaleTheme
import app.autosize.AutoSizeStringText
import app.commonui.elements.SkeletonLoader
import kotlin.ranges.coerceIn
import androidx.compose.ui.res.stringResource

/**
 * Shows intake against goals; the modifier applies to the row only, and each item gets weight(1f),
 * so the three share the width equally with 32dp gaps.
 */
@Composable
fun ThreeMacrosRow(
    carbs: Int,
    carbsGoal: Int,
    fat: Int,
    fatGoal: Int,
    protein: Int,
    proteinGoal: Int,
    modifier: Modifier
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(32.dp), verticalAlignment = Alignment.CenterVertically) {
        MacroProgressItem(modifier = Modifier.weight(1f), title = stringResource(R.string.calorie_tracker_new_carbs), value = carbs, goal = carbsGoal)
        MacroProgressItem(modifier = Modifier.weight(1f), title = stringResource(R.string.calorie_tracker_new_fat), value = fat, goal = fatGoal)
        MacroProgressItem(modifier = Modifier.weight(1f), title = stringResource(R.string.calorie_tracker_new_protein), value = protein, goal = proteinGoal)
    }
}

/**
 * Placeholder with the same titles, spacing and weights, but skeleton bars instead of progress, on
 * a surface-colored background.
 */
@Composable
fun DefaultMacros(modifier: Modifier = Modifier) {
    Row(modifier = modifier.background(LocaleTheme.colorsLocal.current.surface, RectangleShape), horizontalArrangement = Arrangement.spacedBy(32.dp), verticalAlignment = Alignment.CenterVertically) {
        MacroSectionTitle(modifier = Modifier.weight(1f), title = stringResource(R.string.calorie_tracker_new_carbs))
        MacroSectionTitle(modifier = Modifier.weight(1f), title = stringResource(R.string.calorie_tracker_new_fat))
        MacroSectionTitle(modifier = Modifier.weight(1f), title = stringResource(R.string.calorie_tracker_new_protein))
    }
}

@Composable
fun MacroProgressItem(modifier: Modifier, title: String, value: Int, goal: Int) {
    // Percent of goal, e.g. value 50 and goal 200 give 25. A zero goal skips the division: any
    // positive value gives 110, so it reads as exceeded, otherwise 100, a full bar in the normal
    // color.
    var progress = 0f
    if (goal == 0) {
        progress = if (value > 0) 110f else 100f
    } else {
        progress = 100f * value.toFloat() / goal.toFloat()
    }
    // Bar width stays between 3% and 100% of the track, so 1 of 1000 (0.1) still shows a sliver
    // and 150 fills the track exactly.
    val progressState = progress.coerceIn(3f, 100f)
    // Uses the unclamped progress, so anything over 100 switches to the exceeded color even though
    // the bar stops at full width.
    val progressBarColor = if (progress > 100) LocaleTheme.colorsLocal.current.progressExceeded else LocaleTheme.colorsLocal.current.progress
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally, modifier = modifier) {
        AutoSizeStringText(text = title, modifier = Modifier.fillMaxWidth(), style = LocaleTheme.typographyLocal.current.bodyMediumSemibold, minimumFontSize = LocaleTheme.typographyLocal.current.caption.fontSize, textAlign = TextAlign.Center, maxLines = 1)
        Spacer(modifier = Modifier.height(6.dp))
        // drawBehind paints the filled part from the left edge as progressState percent of the
        // measured width, and the earlier clip rounds its corners too.
        Box(modifier = Modifier.fillMaxWidth().height(4.dp).clip(RoundedCornerShape(2.dp)).background(color = LocaleTheme.colorsLocal.current.progressTrack, shape = RectangleShape
        ).drawBehind { drawRect(color = progressBarColor, size = Size(width = progressState / 100 * size.width, height = size.height)) })
        Spacer(modifier = Modifier.height(8.dp))
        val textRes = stringResource(R.string.calorie_tracker_new_nutrients_consumed, value.toString(), goal.toString())
        // Only the first occurrence of the value's digits in the formatted text is highlighted; if
        // the text does not contain them, it is shown without the highlight.
        val textPositionStart = textRes.indexOf(value.toString())
        val annotatedValue = buildAnnotatedString {
            append(textRes)
            if (textPositionStart != -1) {
                val selectedTextStyle = LocaleTheme.typographyLocal.current.bodyMedium.copy(color = LocaleTheme.colorsLocal.current.textHighlighted).toSpanStyle()
                val selectedTextStartPosition = textPositionStart
                val selectedTextEndPosition = textPositionStart + value.toString().length
                addStyle(style = selectedTextStyle, start = selectedTextStartPosition, end = selectedTextEndPosition)
            }
        }
        // One centered line at 60% opacity of the primary text color; trimming both ends of the
        // line height keeps it vertically centered.
        Text(text = annotatedValue, modifier = Modifier.testTag("nutrientsValueTestTag").fillMaxWidth(), textAlign = TextAlign.Center, maxLines = 1, style = LocaleTheme.typographyLocal.current.bodyMedium.copy(
            color = LocaleTheme.colorsLocal.current.textPrimary.copy(alpha = 0.6f),
            lineHeightStyle = LineHeightStyle(alignment = LineHeightStyle.Alignment.Center, trim = LineHeightStyle.Trim.Both)
        ))
    }
}

/**
 * Loading column: the title, a skeleton bar matching the 4dp track, and an 80%-wide pill where the
 * consumed text would go.
 */
@Composable
fun MacroSectionTitle(modifier: Modifier, title: String) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = modifier) {
        AutoSizeStringText(text = title, modifier = Modifier.fillMaxWidth(), style = LocaleTheme.typographyLocal.current.bodyMediumSemibold, textAlign = TextAlign.Center, maxLines = 1)
        Spacer(modifier = Modifier.height(6.dp))
        SkeletonLoader(modifier = Modifier.fillMaxWidth().height(4.dp).background(color = LocaleTheme.colorsLocal.current.skeleton, shape = RoundedCornerShape(2.dp)), contentDescription = null)
        Spacer(modifier = Modifier.height(8.dp))
        SkeletonLoader(modifier = Modifier.height(12.dp).fillMaxWidth(0.8f).background(color = LocaleTheme.colorsLocal.current.skeleton, shape = CircleShape), contentDescription = null)
    }
}
