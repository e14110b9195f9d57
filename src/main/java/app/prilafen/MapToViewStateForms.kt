package app.prilafen

import app.domain.model.TimeProvider
import app.factories6.FeatureAccessState
import app.di.chat.DailyInsightMapper
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewState
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.periodtrackerdomain.models.DailyInsightType
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import cycle.CycleDateCalculator
import velverix.CycleInfo
import velverix.CycleTimeline
import velverix.DailyInsightData
import velverix.RecommendationsReadDates
import java.time.LocalDate
import logging.Logger

// The built classes' members in the call forms MapToViewStateFunction (the period tracker screen's
// state function) uses, under the names it reads them by.

/** Today's date on the clock. */
internal fun TimeProvider.today(): LocalDate = getLocalDate()

/** The day [phase] starts within [cycle]: the cycle's start plus the days of the phases before it, in phase order. */
internal fun CycleDateCalculator.phaseStartDate(cycle: CycleInfo, phase: MenstrualCyclePhase): LocalDate =
    cycle.start.plusDays(MenstrualCyclePhase.entries.takeWhile { it != phase }.sumOf { cycle.phases[it] ?: 0 }.toLong())

/** The cycle's first day. */
internal val CycleInfo.startDate: LocalDate get() = start

/** The phase's position in the cycle (the circle's phase index). */
internal val MenstrualCyclePhase.index: Int get() = ordinal

/** The loaded insight's text choice: the offset that picks its text from the type's pool. */
internal val DailyInsightData.text: Int get() = articleOffset

/** The insight's props for [insightType], its text picked by [text]. */
internal fun DailyInsightMapper.create(
    insightType: DailyInsightType,
    text: Int,
    status: DalnoLorViewState.DailyInsightProps.Status,
): DalnoLorViewState.DailyInsightProps = buildDailyInsightProps(insightType, text, status)

/** Whether the user has [feature]. */
internal fun FeatureAccessState.hasAccess(feature: Feature): Boolean = isEnabled(feature)

/** Each recommendation's read status for the shown cycle. */
internal fun cycle.recommendations.RecommendationStatusMapper.map(
    recommendationReadDates: RecommendationsReadDates,
    cycleTimeline: CycleTimeline,
    velveRixInfo: CycleInfo,
) = computeStatuses(recommendationReadDates, cycleTimeline, velveRixInfo)

/** A non-fatal failure: logged as an error (no crash reporter stands in the build). */
internal fun Logger.reportNonFatal(throwable: Throwable) = logError(throwable)
