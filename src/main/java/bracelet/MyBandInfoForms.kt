package bracelet

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.bracelet.ui.BandState
import app.bracelet.ui.SleepInfo
import app.bracelets.mapping.StepsDistanceData
import app.gardelia.GardeLiaCardState
import app.health.util.Typography
import app.redux.ActionDispatcher
import app.theme.LocaleTheme
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.InsightItemOpenStatisticsSource
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The band screen's info item (`MyBandInfoItem`), its menu blocks and its lazy list
 * (`MyBandLazyColumnContent`, `LoadedItemContent`) in the forms they call and read: [BandState]'s
 * members under the item's names, the menu block and its rows, the item's text styles. Written
 * from their callers.
 */

val BandState.batteryLevel: Int get() = (this as? BandState.Connected)?.batteryLevel ?: 0

/** No built state holds a picture of the band: the item draws the band's own image. */
val BandState.bandImageUrl: String? get() = null

val BandState.daySteps: Int get() = stepCount

val BandState.stepsGoal: String get() = stepGoal

/** Today's steps as a part of the goal (0 to 1). */
val BandState.stepsProgress: Float
    get() = stepGoal.filter(Char::isDigit).toIntOrNull()?.takeIf { it > 0 }
        ?.let { (stepCount.toFloat() / it).coerceIn(0f, 1f) } ?: 0f

val BandState.sleepSession: SleepInfo? get() = sleepInfo

val BandState.Connected.isSynchronized: Boolean get() = !isRefreshing

val BandState.walkedDistance: StepsDistanceData get() = distanceData

/** The distance goes with the steps, so its part of the goal is the steps' part. */
val BandState.distanceProgress: Float get() = stepsProgress

val BandState.showInsights: Boolean get() = true

val BandState.showAllStatistics: Boolean get() = hasTelneToFull

val BandState.weeklyRecaps: GardeLiaCardState get() = recapCardState

val Typography.overline: TextStyle get() = captionSemibold

val Typography.subtitle: TextStyle get() = bodyMediumSemibold

val Typography.body: TextStyle get() = bodyMedium

/** The recap card under the name the info item calls. */
@Composable
internal fun GardeLiaCard(state: GardeLiaCardState.Available) = app.gardelia.GardeLiaCard(state)

/** The band's summary at the top of the info item: battery, today's steps, distance and sleep, the statistics button. */
@Composable
internal fun MyBandContent(
    isConnected: Boolean,
    batteryLevel: Int,
    bandImageUrl: String?,
    batteryLevelText: String,
    daySteps: Int,
    stepsGoal: String,
    stepsProgress: Float,
    sleepSession: SleepInfo?,
    isSynchronized: Boolean,
    walkedDistance: StepsDistanceData,
    distanceProgress: Float,
    showInsights: Boolean,
    seeAllProgressText: String,
    onOpenStatistics: (InsightItemOpenStatisticsSource) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(R.drawable.ic_band_with_pivot_small_ivory),
                contentDescription = bandImageUrl,
                modifier = Modifier.size(48.dp),
            )
            Spacer(Modifier.width(12.dp))
            Text(
                text = if (isConnected && batteryLevel > 0) batteryLevelText else "--",
                color = LocaleTheme.colors.textPrimary,
                style = LocaleTheme.typography.body,
            )
            if (isConnected && !isSynchronized) {
                Spacer(Modifier.width(12.dp))
                CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
            }
        }
        if (showInsights) {
            Spacer(Modifier.height(16.dp))
            Column(Modifier.clickable { onOpenStatistics(InsightItemOpenStatisticsSource.STEPS) }) {
                Text(
                    text = "$daySteps / $stepsGoal",
                    color = LocaleTheme.colors.textPrimary,
                    style = LocaleTheme.typography.subtitle,
                )
                LinearProgressIndicator(progress = { stepsProgress }, modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp))
            }
            Column(Modifier.clickable { onOpenStatistics(InsightItemOpenStatisticsSource.STEPS) }) {
                Text(
                    text = walkedDistance.distanceValue,
                    color = LocaleTheme.colors.textPrimary,
                    style = LocaleTheme.typography.subtitle,
                )
                LinearProgressIndicator(progress = { distanceProgress }, modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp))
            }
            Text(
                text = sleepSession?.let { "${it.duration.toHours()}h ${it.duration.toMinutesPart()}m" } ?: "--",
                modifier = Modifier.clickable { onOpenStatistics(InsightItemOpenStatisticsSource.SLEEP) },
                color = LocaleTheme.colors.textPrimary,
                style = LocaleTheme.typography.subtitle,
            )
        }
        Spacer(Modifier.height(12.dp))
        Text(
            text = seeAllProgressText,
            modifier = Modifier.clickable { onOpenStatistics(InsightItemOpenStatisticsSource.STATISTICS) }.padding(vertical = 8.dp),
            color = LocaleTheme.colors.textPrimary,
            style = LocaleTheme.typography.subtitle,
        )
    }
}

/**
 * A titled block of menu rows on a rounded card. The blocks' rows are classes of a composable
 * function type, drawn by a direct call of their own invoke (the Compose compiler gives such a
 * class no function-type entry point).
 */
@Composable
internal fun MenuBlock(title: String, modifier: Modifier = Modifier, content: PelviVanMenuBlock) =
    titledSection(title = title, modifier = modifier) { content(this) }

@Composable
internal fun MenuBlock(title: String, modifier: Modifier = Modifier, content: WelbeLioMenuBlock) =
    titledSection(title = title, modifier = modifier) { content(this) }

/**
 * One menu row: its title and chevron; a tap runs [onClick]. [showProgress] (set while the band is
 * connected) changes nothing drawn here.
 */
@Composable
internal fun ModalTemplate(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    showProgress: Boolean = false,
) = clickableRow(modifier = modifier, title = title, onClick = onClick)

/** The line between two menu rows. */
@Composable
internal fun Divider() = progressBar()

/** A tap on the general settings row opens the band's settings (while connected). */
internal class GeneralSettingsClickHandler(
    private val state: BandState,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        scope.launch { generalSettingsCoroutine(state) }
    }
}

/** The status card item of the band list, drawn by [MyBandLazyColumnContent] without a key. */
internal fun LazyListScope.item(content: LoadedItemContent) = item { with(content) { invoke() } }

/** The dispatcher that the status card's update row sends to, provided by the screen. */
val LocalBandDispatcher = staticCompositionLocalOf<ActionDispatcher?> { null }

/** The status card in the form the band list's item calls it. */
internal object MyBandScreens {
    @Composable
    fun bandStatusCard(state: BandState, scope: CoroutineScope) = bandStatusCard(state, LocalBandDispatcher.current)
}
