package com.jalvivo.obvibex.dalnolor.ui

import actions.ActionFlow
import app.prilafen.PeriodCircleViewState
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
        val viewEvent: ActionFlow<suspend () -> Unit>,
        val initialEffect: ActionFlow<*>,
        override val dalnoLorItems: List<TrackerItem>,
        override val backClicked: ActionFlow<suspend () -> Unit>,
        override val isPeriodTrackingEnabled: Boolean,
        override val isCyclePredictionEnabled: Boolean,
    ) : DalnoLorViewState()

    data class Error(
        val viewEvent: ActionFlow<suspend () -> Unit>,
        val initialEffect: ActionFlow<*>,
        val startCalendarAction: ActionFlow<suspend () -> Unit>,
        override val dalnoLorItems: List<TrackerItem>,
        val dalnoLorLoadingError: DalnoLorLoadingError,
        override val backClicked: ActionFlow<suspend () -> Unit>,
        override val isPeriodTrackingEnabled: Boolean,
        override val isCyclePredictionEnabled: Boolean,
    ) : DalnoLorViewState() {
        enum class DalnoLorLoadingError { API_ERROR, NETWORK_ERROR }

        /** The screen's name for the loading error. */
        val error: DalnoLorLoadingError get() = dalnoLorLoadingError

        /** The error card's reload: the state's retry (consents refreshed, then the retry sent). */
        suspend fun onReloadClick() = startCalendarAction.action()
    }

    data class Locked(
        val viewEvent: ActionFlow<suspend () -> Unit>,
        val initialEffect: ActionFlow<*>,
        val reason: DalnoLorLockReason,
        val startCalendarAction: ActionFlow<suspend () -> Unit>,
        override val dalnoLorItems: List<TrackerItem>,
        override val backClicked: ActionFlow<suspend () -> Unit>,
        override val isPeriodTrackingEnabled: Boolean,
        override val isCyclePredictionEnabled: Boolean,
    ) : DalnoLorViewState() {
        /** The locked card's unlock: the state's start action (consent onboarding or parameters). */
        suspend fun onUnlockClick() = startCalendarAction.action()
    }

    data class Content(
        val viewEvent: ActionFlow<suspend () -> Unit>,
        val isPremium: Boolean,
        val startCalendarAction: ActionFlow<suspend () -> Unit>,
        val circleState: Any,
        val recommendationSections: List<DalnoLorDialogState>,
        val cyclePhase: MenstrualCyclePhase,
        val dailyInsightProps: DailyInsightProps?,
        val viewedEffect: ActionFlow<*>,
        val navigateToDailyInsight: ActionFlow<*>,
        val dailyInsightBackClicked: ActionFlow<*>,
        val phaseChanged: ActionFlow<suspend (MenstrualCyclePhase) -> Unit>,
        val updateRecommendationSection: ActionFlow<suspend (PillUiModel.PillClickData) -> Unit>,
        override val backClicked: ActionFlow<suspend () -> Unit>,
        override val isPeriodTrackingEnabled: Boolean,
        override val isCyclePredictionEnabled: Boolean,
        override val dalnoLorItems: List<TrackerItem> = emptyList(),
    ) : DalnoLorViewState() {
        /** The screen's names: the phase, the recommendation cards, the cycle circle, the insight. */
        val phase: MenstrualCyclePhase get() = cyclePhase
        val items: List<DalnoLorDialogState> get() = recommendationSections
        internal val cycle: PeriodCircleViewState get() = circleState as PeriodCircleViewState
        internal val circle: PeriodCircleViewState get() = cycle
        val dailyInsight: DailyInsightProps? get() = dailyInsightProps
        val actions: ContentActions get() = ContentActions(this)
    }

    /** The content's taps as the screen calls them, each run through the state's own action. */
    class ContentActions(private val content: Content) {
        /** A tapped recommendation pill, sent as the section update (RecommendationTagClicked). */
        suspend fun recommendationClick(data: DalnoLorDialogState.RecommendationClickData) =
            content.updateRecommendationSection.action(PillUiModel.PillClickData(data.type, data.label))

        /** The phase description closed: reported for the current phase. */
        suspend fun phaseDescriptionClose() = content.phaseChanged.action(content.cyclePhase)

        /** The description's explore button: the circle's explore click. */
        suspend fun exploreClick() = content.cycle.exploreClick.action()
    }

    /** Runs the state's view event (the screen-viewed dispatch of its kind) once the screen shows. */
    suspend fun onScreenShown() = when (this) {
        is Loading -> viewEvent.action()
        is Error -> viewEvent.action()
        is Locked -> viewEvent.action()
        is Content -> viewEvent.action()
    }

    /** The tracker icon rows the locked, error and loading states show in place of the cards. */
    val list: List<TrackerItem> get() = dalnoLorItems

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
