/*
 * Draws the sleep card of a daily recap from a SleepSummaryState. GardeLiaSleepSection always
 * shows a title and an hours/minutes row, then branches. A Loaded state gets SleepDetails, which
 * shows the bedtimes, a summary line with an icon picked by summary type and, when present, an
 * expandable tip; any other state gets a no-data text. A tip toggle goes up from SleepDetails as a
 * GardeLiaTip through onChange, and the section runs the loaded state's onTipClick action in its
 * own coroutine scope.
 */
package app.bracelets.sleeprecap

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bracelets.sleeprecap.SleepSummaryState.Loaded as SleepRecapLoaded
import app.heartrate.ui.FaqItem
import app.recap.ui.IconText
import divider.DividerLine
import app.recap.ui.LabeledValue
import app.recap.ui.TitleWithIcon
import app.theme.LocaleTheme
import com.jalvivo.obvibex.bracelets.screen.dailyRecap.sleep.GardeLiaSleepSummaryType
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.GardeLiaTip
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

@Composable
fun GardeLiaSleepSection(state: SleepSummaryState, modifier: Modifier = Modifier) {
    // This scope belongs to the composition, so tip actions launched from it are cancelled when
    // the section leaves the screen.
    val scope = rememberCoroutineScope()
    val colors = LocaleTheme.colorsLocal.current
    Column(
        modifier = modifier
            .background(colors.cardBackground, RoundedCornerShape(12.dp))
    ) {
        TitleWithIcon(
            title = stringResource(R.string.band_recap_sleep_title),
            iconPainter = painterResource(R.drawable.ic_recap_sleep_fill),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 20.dp,
                    top = 16.dp,
                    end = 20.dp,
                    bottom = 0.dp
                ),
        )

        // When the state is not Loaded, both values fall back to "-", so the row keeps its shape
        // before data arrives. For example, a non-Loaded state shows "-" hours and "-" minutes;
        // loaded strings are shown as given.
        SleepDuration(
            modifier = Modifier
                .padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 0.dp),
            hours = (state as? SleepRecapLoaded)?.totalHours ?: "-",
            minutes = (state as? SleepRecapLoaded)?.totalMinutes ?: "-"
        )

        // The is check smart-casts the state to Loaded inside this branch, which is what makes
        // onTipClick and the detail fields readable.
        if (state is SleepRecapLoaded) {
            // The click callback does not run the action directly. It starts it with scope.launch
            // on the state captured at composition, so the callback returns at once.
            SleepDetails(state, onChange = { tipType -> scope.launch { state.onTipClick.action(tipType) } })
        } else {
            // This text is shown for every state that is not Loaded.
            Text(
                text = stringResource(R.string.band_recap_sleep_no_data_description_ft),
                modifier = Modifier
                    .padding(
                        start = 20.dp,
                        top = 0.dp,
                        end = 20.dp,
                        bottom = 20.dp
                    ),
                color = LocaleTheme.colorsLocal.current.textPrimary,
                style = LocaleTheme.typographyLocal.current.subheadlineSmall,
            )
        }
    }
}


@Composable
private fun SleepDuration(
    hours: String,
    minutes: String,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier) {
        // Both values share one Row with no weights, so they sit side by side at the start. Only
        // the minutes value gets an 8dp gap.
        LabeledValue(
            value = hours,
            label = stringResource(R.string.band_recap_sleep_duration_hours),
        )

        LabeledValue(
            value = minutes,
            label = stringResource(R.string.band_recap_sleep_duration_minutes),
            modifier = Modifier.padding(start = 8.dp),
        )
    }
}

@Composable
private fun SleepDetails(
    state: SleepRecapLoaded,
    onChange: (GardeLiaTip) -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = LocaleTheme.colorsLocal.current
    Column(
        modifier = modifier
    ) {
        // Fell-asleep and wake-up times arrive as ready-made strings, and SleepTimes shows them as
        // they are.
        SleepTimes(
            modifier = Modifier
                .padding(
                    start = 20.dp,
                    top = 18.dp,
                    end = 20.dp,
                    bottom = 0.dp
                ),
            fellAsleep = state.fellAsleepTime,
            wakeUp = state.wakeUpTime
        )

        // The divider has only vertical padding, so unlike the other rows it spans the full card
        // width.
        DividerLine(
            color = colors.divider,
            modifier = Modifier
                .padding(vertical = 18.dp)
        )

        SleepSummaryIcon(
            type = state.summaryType,
            summary = state.summary,
            modifier = Modifier
                .padding(
                    start = 20.dp,
                    top = 0.dp,
                    end = 20.dp,
                    bottom = 18.dp
                )
        )

        // Only a SleepTip.Tip carries titleResId, textResId and tipType. Any other SleepTip leaves
        // out the FAQ block entirely.
        if (state.sleepTip is SleepTip.Tip) {
            // Padding comes first in the modifier chain, so the rounded background and clip apply
            // to the inset 20dp area, not the outer margin. onToggle sends the tip's tipType up to
            // the section.
            FaqItem(
                title = {
                    Text(stringResource(state.sleepTip.titleResId), Modifier.fillMaxWidth())
                },
                content = {
                    Text(stringResource(state.sleepTip.textResId), Modifier.fillMaxWidth())
                },
                onToggle = { onChange(state.sleepTip.tipType) },
                Modifier
                    .padding(
                        start = 20.dp,
                        top = 0.dp,
                        end = 20.dp,
                        bottom = 20.dp
                    )
                    .background(colors.surfaceSecondary, RoundedCornerShape(12.dp))
                    .clip(RoundedCornerShape(12.dp))
            )
        }
    }
}

/**
 * Maps the summary type to an icon and shows the summary text next to it.
 */
@Composable
private fun SleepSummaryIcon(
    type: GardeLiaSleepSummaryType,
    summary: String,
    modifier: Modifier = Modifier
) {
    // This when has no else branch, so a new GardeLiaSleepSummaryType will not compile until it
    // has an icon here.
    val icon =
        when (type) {
            GardeLiaSleepSummaryType.NORMAL -> R.drawable.ic_thumbs_up_duotone_small
            GardeLiaSleepSummaryType.WARNING -> R.drawable.ic_comment_duotone_small
        }

    IconText(
        icon = icon,
        text = summary,
        modifier = modifier
    )
}

/**
 * Draws two label/value rows on a rounded secondary surface. The first row has 16dp padding on all
 * sides and the second has no top padding, so the two rows are 16dp apart.
 */
@Composable
private fun SleepTimes(
    fellAsleep: String,
    wakeUp: String,
    modifier: Modifier = Modifier
) {
    val colors = LocaleTheme.colorsLocal.current
    Column(
        modifier = modifier.background(colors.surfaceSecondary, RoundedCornerShape(12.dp))
    ) {
        Row(modifier = Modifier.padding(16.dp)) {
            Text(
                text = stringResource(R.string.band_recap_sleep_fell_asleep),
                color = colors.textSecondary,
                style = LocaleTheme.typographyLocal.current.bodyLarge,
            )

            // The weighted Spacer takes all leftover width, which pushes the time to the end edge
            // while the label stays at the start.
            Spacer(modifier = Modifier.weight(1f))

            Text(
                text = fellAsleep,
                color = colors.textPrimary,
                style = LocaleTheme.typographyLocal.current.bodyLarge,
            )
        }

        Row(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 0.dp,
                end = 16.dp,
                bottom = 16.dp
            )
        ) {
            Text(
                text = stringResource(R.string.band_recap_sleep_wake_up),
                color = colors.textSecondary,
                style = LocaleTheme.typographyLocal.current.bodyLarge,
            )

            // This Spacer right-aligns the wake-up time in the same way, so both times line up at
            // the end edge.
            Spacer(modifier = Modifier.weight(1f))

            Text(
                text = wakeUp,
                color = colors.textPrimary,
                style = LocaleTheme.typographyLocal.current.bodyLarge,
            )
        }
    }
}
