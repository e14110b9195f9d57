/*
 * Defines the closed set of home-screen actions sent through the redux layer, each one a
 * ReduxAction. Events without a payload are data objects, so each dispatch of one is the same
 * instance. Events that carry input are data classes and compare by value. Permission and
 * fitness-authorization events sit in nested sealed classes, so a handler can match a whole group
 * with one type check.
 */
package app.home.actions

import avatar.AvatarImage
import redux.ReduxAction
import redux.UiEffect
import app.training.model.TrainingCollection
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag
import com.jalvivo.obvibex.reduxcore.intercom.IntercomViewSource
import com.jalvivo.obvibex.reduxcore.soltebex.utils.SolteBexGoalStatus
import com.jalvivo.obvibex.reduxcore.soltebex.utils.TelneToUpdateBottomSheetType

/**
 * Because the class is sealed, every subtype lives in this file, so a when over HomeAction can be
 * exhaustive without an else branch.
 */
sealed class HomeAction : ReduxAction {

    data object CreateTicketToZenDesk : HomeAction()

    /**
     * This is the only action here that is also a UiEffect, and it carries the user's email.
     */
    data class TicketToZendeskSent(val userEmail: String) : HomeAction(), UiEffect

    data class ShowUpdateResult(val type: TelneToUpdateBottomSheetType) : HomeAction()

    data object RecommendedWorkoutClicked : HomeAction()

    data object UnlockContent : HomeAction()

    data object Load : HomeAction()

    data class LoadingFailed(val error: Throwable) : HomeAction()

    data object StepTrackerClicked : HomeAction()

    data object FastingClicked : HomeAction()

    data object BriroRaClicked : HomeAction()

    data object SupportClicked : HomeAction()

    data class OpenIntercomChat(val source: IntercomViewSource) : HomeAction()

    data class CbtChapterClicked(
        val chapterId: String,
        val chapterNumber: Int,
    ) : HomeAction()

    data object BackClicked : HomeAction()

    data object CalorieTrackerClicked : HomeAction()

    data object CachedTrainingsClicked : HomeAction()

    data object DiabetesFitnessTipsClicked : HomeAction()

    data object FensaRiaClicked : HomeAction()

    data class CollectionWorkoutsClicked(val collection: TrainingCollection) : HomeAction()

    /**
     * The tag's position and completion flag travel with the tag, so the handler gets both values
     * as they were at click time.
     */
    data class WebTagClicked(
        val tag: AccessMapTag,
        val tagPosition: Int,
        val isCompleted: Boolean,
    ) : HomeAction()

    /**
     * A handler can match PermissionAction to take all four permission events at once, or it can
     * match each subtype on its own.
     */
    sealed class PermissionAction : HomeAction() {
        data class PermissionDialogTap(val isGranted: Boolean) : PermissionAction()
        data class ShouldShowRationaleSelfPermission(val isGranted: Boolean) : PermissionAction()
        data object RationaleShowed : PermissionAction()
        data class ButtonClicked(val isPrimaryButton: Boolean) : PermissionAction()
    }

    sealed class FitnessAuthAction : HomeAction() {
        data object AuthorizeFitClicked : FitnessAuthAction()
    }

    data object CheckUserRestrictions : HomeAction()

    data class IntercomChatClicked(val isSolteBexLocked: Boolean) : HomeAction()

    data object LockedContentViewed : HomeAction()

    data object SwitchToCalendarPlan : HomeAction()

    data object CheckLockedContentVariationConditions : HomeAction()

    /**
     * Holds the six goal statuses, the card order and the avatar together. cardOrder is a
     * LinkedHashMap, so iterating it follows insertion order.
     */
    data class Viewed(
        val caloriesGoalStatus: SolteBexGoalStatus,
        val walkingGoalStatus: SolteBexGoalStatus,
        val briroRaGoalStatus: SolteBexGoalStatus,
        val workoutGoalStatus: SolteBexGoalStatus,
        val evtaVikStatus: SolteBexGoalStatus,
        val measurementsStatus: SolteBexGoalStatus,
        val cardOrder: LinkedHashMap<*, *>,
        val userAvatar: AvatarImage,
    ) : HomeAction()
}
