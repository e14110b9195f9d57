package com.jalvivo.obvibex.dalnolor.ui

import actions.ActionFlow
import com.jalvivo.obvibex.periodtrackerdomain.models.DailyInsightType
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase

/**
 * The period tracker screen's state, as MapToViewStateFunction builds it from the global state:
 * Loading while a full sync runs, Error on a data error, Locked without cycle-data consent or
 * cycle parameters, Content with a present profile. Every state carries the tracker icon row,
 * the back action and the two feature flags.
 */
sealed class DalnoLorViewState {
    abstract val dalnoLorItems: List<TrackerItem>
    abstract val backClicked: ActionFlow<suspend () -> Unit>
    abstract val isPeriodTrackingEnabled: Boolean
    abstract val isCyclePredictionEnabled: Boolean

    data class Loading(
        val viewEvent: ActionFlow<*>,
        val initialEffect: ActionFlow<*>,
        override val dalnoLorItems: List<TrackerItem>,
        override val backClicked: ActionFlow<suspend () -> Unit>,
        override val isPeriodTrackingEnabled: Boolean,
        override val isCyclePredictionEnabled: Boolean,
    ) : DalnoLorViewState()

    data class Error(
        val viewEvent: ActionFlow<*>,
        val initialEffect: ActionFlow<*>,
        val startCalendarAction: ActionFlow<*>,
        override val dalnoLorItems: List<TrackerItem>,
        val dalnoLorLoadingError: DalnoLorLoadingError,
        override val backClicked: ActionFlow<suspend () -> Unit>,
        override val isPeriodTrackingEnabled: Boolean,
        override val isCyclePredictionEnabled: Boolean,
    ) : DalnoLorViewState() {
        enum class DalnoLorLoadingError { API_ERROR, NETWORK_ERROR }
    }

    data class Locked(
        val viewEvent: ActionFlow<*>,
        val initialEffect: ActionFlow<*>,
        val reason: DalnoLorLockReason,
        val startCalendarAction: ActionFlow<*>,
        override val dalnoLorItems: List<TrackerItem>,
        override val backClicked: ActionFlow<suspend () -> Unit>,
        override val isPeriodTrackingEnabled: Boolean,
        override val isCyclePredictionEnabled: Boolean,
    ) : DalnoLorViewState()

    data class Content(
        val viewEvent: ActionFlow<*>,
        val isPremium: Boolean,
        val startCalendarAction: ActionFlow<*>,
        val circleState: Any,
        val recommendationSections: List<Any>,
        val cyclePhase: MenstrualCyclePhase,
        val dailyInsightProps: DailyInsightProps?,
        val viewedEffect: ActionFlow<*>,
        val navigateToDailyInsight: ActionFlow<*>,
        val dailyInsightBackClicked: ActionFlow<*>,
        val phaseChanged: ActionFlow<*>,
        val updateRecommendationSection: ActionFlow<*>,
        override val backClicked: ActionFlow<suspend () -> Unit>,
        override val isPeriodTrackingEnabled: Boolean,
        override val isCyclePredictionEnabled: Boolean,
        override val dalnoLorItems: List<TrackerItem> = emptyList(),
    ) : DalnoLorViewState()

    enum class DalnoLorLockReason { NO_CONSENT, NO_PARAMETERS }

    /** One icon of the tracker row: a drawable id and its localized title. */
    data class TrackerItem(val iconRes: Int, val title: String)

    /** Today's insight card: the phase icon, the chosen text, and whether it was opened. */
    data class DailyInsightProps(
        val status: Status,
        val iconRes: Int,
        val dailyInsightType: DailyInsightType,
        val text: String,
    ) {
        enum class Status { VIEWED, UNVIEWED }
    }
}
