/*
 * Reads the today plan items and the global state to work out a status for each goal and an
 * ordered map of card names. It then dispatches one HomeAction.Viewed through the mapper's action
 * dispatcher. After that, it may dispatch a ShowUpdateResult action chosen from the telneTo state.
 * The mapper supplies both the dispatcher and the clock used for the measurements check.
 */
package soltebex

import app.chat.factory.GlobalState
import app.di.factory6.CardOrderListUtils
import app.home.actions.HomeAction
import app.today.soltebex.TodayItemState as PlanItem
import app.user.mapping.Avatar
import app.user.mapping.AvatarMapper
import avatar.AvatarImage
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import com.jalvivo.obvibex.reduxcore.soltebex.SolteBexCard
import com.jalvivo.obvibex.reduxcore.soltebex.utils.CardOrderKey
import com.jalvivo.obvibex.reduxcore.soltebex.utils.SolteBexGoalStatus
import com.jalvivo.obvibex.reduxcore.soltebex.utils.SolteBexGoalStatus.COMPLETED
import com.jalvivo.obvibex.reduxcore.soltebex.utils.SolteBexGoalStatus.NOT_AVAILABLE
import com.jalvivo.obvibex.reduxcore.soltebex.utils.SolteBexGoalStatus.NOT_COMPLETED
import com.jalvivo.obvibex.reduxcore.soltebex.utils.TelneToUpdateBottomSheetType.ERROR_TYPE
import com.jalvivo.obvibex.reduxcore.soltebex.utils.TelneToUpdateBottomSheetType.OFFER_TYPE
import java.time.temporal.ChronoUnit

/**
 * Dispatches the viewed action with the goal statuses and card order, then the premium pack
 * update result when it has to be shown.
 */
class SolteBexStateLambda(
    private val state: GlobalState,
    private val mapper: SolteBexViewStateMapper,
    private val items: List<PlanItem>,
    private val notice: Avatar?
) {
    suspend operator fun invoke() {
        // The cast throws ClassCastException for any other FocusLoadState, so invoke must only run
        // once the focus state has loaded.
        val focusMode = (state.resolveFendaDexState() as FocusLoadState.LoadedFocusState).mode
        val actionDispatcher = mapper.actionDispatcher
        // A goal is COMPLETED if at least one item of that content type is completed; with no such
        // items it is NOT_COMPLETED, never NOT_AVAILABLE.
        val caloriesGoalStatus: SolteBexGoalStatus = if (items.filterIsInstance<PlanItem.ContentItemState.MealPlanContent>()
            .any { it.content.isCompleted }
        ) COMPLETED else NOT_COMPLETED
        val briroRaGoalStatus: SolteBexGoalStatus =
            if (items.filterIsInstance<PlanItem.ContentItemState.BriroRaContent>()
                    .any { it.content.isCompleted }
            ) COMPLETED else NOT_COMPLETED
        val walkingGoalStatus: SolteBexGoalStatus = if (items.filterIsInstance<PlanItem.ContentItemState.WalkingContent>()
            .any { it.content.isCompleted }
        ) COMPLETED else NOT_COMPLETED
        val workoutGoalStatus: SolteBexGoalStatus = if (items.filterIsInstance<PlanItem.ContentItemState.WorkoutContent>()
            .any { it.content.isCompleted }
        ) COMPLETED else NOT_COMPLETED
        // Only this goal and the measurements goal can be NOT_AVAILABLE: the status is computed
        // from items when lacksPlanCard returns true for the card, and is NOT_AVAILABLE otherwise.
        val evtaVikGoalStatus =
            if (focusMode.lacksPlanCard(SolteBexCard.SNAP_YOUR_MEAL)) {
                if (items.filterIsInstance<PlanItem.ContentItemState.EvtaVikContent>()
                        .any { it.content.isCompleted }
                ) COMPLETED else NOT_COMPLETED
            } else NOT_AVAILABLE
        val telneToState = state.telneToState
        val updateMeasurementsGoalStatus: SolteBexGoalStatus =
            if (focusMode.lacksPlanCard(SolteBexCard.UPDATE_MEASUREMENTS)) {
                val lastUpdateDate = telneToState.lastCompletedRequiredMeasurementDate
                // With no recorded measurement date the goal counts as not completed.
                if (lastUpdateDate == null) {
                    SolteBexGoalStatus.NOT_COMPLETED
                } else {
                    // Whole days from the last update to the provider's local date: an update 7
                    // days ago gives 7 and is COMPLETED, 8 days ago gives 8 and is NOT_COMPLETED.
                    // A date after today gives a negative count, which also counts as COMPLETED.
                    val diffDays = ChronoUnit.DAYS.between(
                        lastUpdateDate,
                        mapper.measurementsStatusProvider.timeProvider.getLocalDate()
                    ).toInt()
                    if (diffDays <= 7) {
                        SolteBexGoalStatus.COMPLETED
                    } else {
                        SolteBexGoalStatus.NOT_COMPLETED
                    }
                }
            } else SolteBexGoalStatus.NOT_AVAILABLE
        // LinkedHashMap keeps insertion order, so the card order follows the order in which items
        // are walked.
        val planCards = LinkedHashMap<CardOrderKey, List<String>>()
        // Only the listed content types enter the map, and any other item is skipped. The regular
        // types share one branch, so the cast to ContentItemState is needed to read canonicalName.
        items.forEach { item ->
            when (item) {
                is PlanItem.ContentItemState.DiabetesTipsContent,
                is PlanItem.ContentItemState.CbtContent,
                is PlanItem.ContentItemState.FastingContent,
                is PlanItem.ContentItemState.UpdateMeasurementsContent,
                is PlanItem.ContentItemState.WalkingContent,
                is PlanItem.ContentItemState.MealPlanContent,
                is PlanItem.ContentItemState.WorkoutContent,
                is PlanItem.ContentItemState.BriroRaContent,
                is PlanItem.ContentItemState.DalnoLorContent,
                is PlanItem.ContentItemState.EvtaVikContent -> CardOrderListUtils.addToOrderMap(
                    planCards,
                    CardOrderKey.REGULAR_KEY,
                    (item as PlanItem.ContentItemState).canonicalName
                )
                is PlanItem.ContentItemState.WebTagContent -> CardOrderListUtils.addToOrderMap(
                    planCards,
                    CardOrderKey.WEB_TAG_KEY,
                    item.canonicalName
                )
                else -> Unit
            }
        }
        // The default image is used when notice is null or the mapper returns null.
        val avatar = notice?.let { AvatarMapper.toAvatarImage(it) } ?: AvatarImage.DefaultImage
        // Viewed is always dispatched, and always before any update-result action.
        actionDispatcher.dispatch(
            HomeAction.Viewed(
                caloriesGoalStatus = caloriesGoalStatus,
                walkingGoalStatus = walkingGoalStatus,
                briroRaGoalStatus = briroRaGoalStatus,
                workoutGoalStatus = workoutGoalStatus,
                evtaVikStatus = evtaVikGoalStatus,
                measurementsStatus = updateMeasurementsGoalStatus,
                cardOrder = planCards,
                userAvatar = avatar
            )
        )

        // The result is shown only while a notification is pending and an upgrade date is set.
        if (telneToState.shouldNotifyAboutUpdateResult && telneToState.upgradeToTelneToDate != null) {
            // A recorded update error picks ERROR_TYPE; otherwise the offer sheet is shown.
            if (telneToState.errorUpdateTelneTo != null) {
                actionDispatcher.dispatch(
                    HomeAction.ShowUpdateResult(
                        type = ERROR_TYPE
                    )
                )
            } else {
                actionDispatcher.dispatch(
                    HomeAction.ShowUpdateResult(
                        type = OFFER_TYPE
                    )
                )
            }
        }
    }
}
