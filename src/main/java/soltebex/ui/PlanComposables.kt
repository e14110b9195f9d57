/*
 * Builds the themed Compose pieces of a plan card: short text labels, a stats row, and a clickable
 * fixed-height card whose inside is laid out by SolteBexItemContent. Colors and text styles are
 * read from colorsLocal and typographyLocal during composition, so each piece follows the current
 * theme. Each composable tags at least one node, and some tags are prefixed with caller text so
 * that repeated cards can be told apart in UI tests.
 */
package soltebex.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.today.soltebex.SolteBexItemProps
import app.today.soltebex.StatsState
import androidx.compose.ui.res.stringResource
import app.theme.colorsLocal
import app.theme.typographyLocal
import java.util.Locale

@Composable
fun PlanItemAction(text: String, modifier: Modifier = Modifier, label: String? = null) {
    Text(
        modifier = modifier.testTag("PlanItemAction"),
        text = text.uppercase(Locale.ROOT),
        color = colorsLocal.current.accent,
        maxLines = 1,
        style = typographyLocal.current.buttonMedium
    )
}

@Composable
fun PlanContentBlockTitle(text: String) {
    Text(
        modifier = Modifier
            .testTag("PlanContentBlockTitle")
            .padding(bottom = 8.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        text = text,
        color = colorsLocal.current.textPrimary,
        style = typographyLocal.current.headlineLarge
    )
}

@Composable
fun PlanDateHeader(text: String) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 20.dp)
            .testTag("PlanDateHeader"),
        text = text,
        color = colorsLocal.current.textSecondary,
        textAlign = TextAlign.Start,
        style = typographyLocal.current.subheadlineSmall
    )
}

@Composable
fun PlanItemStatsIcon(text: String, modifier: Modifier, state: StatsState.Empty) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The tag joins the caller's text with a fixed suffix: text "Steps" gives
        // "StepsPlanItemStatsIconText". The displayed text itself is empty.
        Text(
            modifier = Modifier.testTag(text + "PlanItemStatsIconText"),
            text = "",
            color = colorsLocal.current.textSecondary,
            maxLines = 1,
            style = typographyLocal.current.subheadlineSmall
        )
    }
}

@Composable
fun PlanItemStats(text: String, modifier: Modifier, state: StatsState.StatsWithProgress) {
    Row(modifier = modifier, verticalAlignment = Alignment.Bottom) {
        // The row shows three parts aligned on their bottom edge. With currentValue "3" and
        // goalValue "5", it shows 3, then the today_of string, then 5. Only the current value uses
        // the primary color.
        Text(
            modifier = Modifier
                .padding(end = 4.dp)
                .testTag("PlanItemStatsTextValue"),
            text = state.currentValue,
            color = colorsLocal.current.textPrimary,
            maxLines = 1,
            style = typographyLocal.current.subheadlineSmall
        )
        Text(
            modifier = Modifier.padding(end = 4.dp),
            text = stringResource(R.string.today_of),
            color = colorsLocal.current.textSecondary,
            maxLines = 1,
            style = typographyLocal.current.subheadlineSmall
        )
        Text(
            modifier = Modifier.testTag("PlanItemStatsTextGoal"),
            text = state.goalValue,
            color = colorsLocal.current.textSecondary,
            maxLines = 1,
            style = typographyLocal.current.subheadlineSmall
        )
    }
}

@Composable
fun PlanItem(
    props: SolteBexItemProps,
    scope: CoroutineScope = rememberCoroutineScope()
) {
    // The fixed 128dp height keeps every card the same height, whatever content it holds.
    val cardContainerModifier = Modifier
        .height(128.dp)
        .fillMaxWidth()
        .clickable { scope.launch { props.onClick.action() } }
        .testTag(props.tag + "PlanItem")
    ConstraintLayout(modifier = cardContainerModifier) {
        SolteBexItemContent(props)
    }
}
