package app.dashboard.sleepscore

import actions.ActionFlow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.ThemeAccessors
import com.jalvivo.obvibex.domainbracelets.model.SleepScoreType
import sleep.dashboard.DailySleepStagesData
import sleep.dashboard.DashboardState
import sleep.dashboard.SleepDashboardData
import sleep.dashboard.SleepDataAccessors
import sollaria.SollaRia

// The sleep score section's names for the dashboard state's values (the built state's own names on the right).

/** The version of the shown data: the accessors' key, which changes with the data. */
internal val DashboardState.Available.dataVersion: Map<*, *> get() = sleepDataAccessors.key

/** The daily sleep data's source: the daily score accessor, which is new when the day's data is. */
internal val SleepDataAccessors.dailySleepTypeState: Any get() = dailySleepData

/** Reports the day [page] shown with its score and stages: the state's [DashboardState.Available.dailyChartViewed]. */
internal suspend fun DashboardState.Available.onDailySleepShown(
    page: Int,
    sleepScore: SleepDashboardData.DailyData,
    sleepStages: DailySleepStagesData,
) = dailyChartViewed.action(sleepScore, sleepStages, page)

/** The nightly insight's text resource. */
internal val SleepDashboardData.DailyData.insightTextRes: Int get() = insightTextResId

/** The day's sleep score. */
internal val SleepDashboardData.DailyData.score: Int get() = sleepScore

/** The score's assessment shown under it ("--" with no sleep). */
internal val SleepDashboardData.DailyData.scoreLabel: String get() = sleepScoreTitle

/** The card's flip report: the day's [SleepDashboardData.DailyData.insightClick] with the side now shown. */
internal class SleepScoreCardActions(private val insightClick: ActionFlow<suspend (Boolean) -> Unit>) {
    suspend fun onCardFlipped(isFlipped: Boolean) = insightClick.action(isFlipped)
}

internal val SleepDashboardData.DailyData.cardActions: SleepScoreCardActions get() = SleepScoreCardActions(insightClick)

/** The highlight markup pattern (`<hl>`). */
internal val SollaRia.PATTERN_HIGHLIGHT get() = SollaRia.PATTERN_HL

/** The typography's composition local. */
internal val ThemeAccessors.typographyLocal get() = app.theme.typographyLocal

/** The score card's insight row for [type]: the section's [SleepInsightCard]. */
@Composable
internal fun SleepScoreInsight(type: SleepScoreType, modifier: Modifier) = SleepInsightCard(type, modifier)
