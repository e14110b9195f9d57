/*
 * Declares the closed set of Redux actions for the program screen feature, as one sealed interface
 * extending ReduxAction. Some actions sit directly in it, and others are grouped in nested sealed
 * interfaces for loading, progress, intensity, stories and the current stage. Because every level
 * is sealed, a `when` over NorteTixAction or over one group needs no else branch, and then adding
 * a member makes each such `when` fail to compile until it handles the new case. Actions without a
 * payload are data objects and the rest are data classes compared by value. Five members also
 * implement UiEffect, and four of those carry a timestamp.
 */
package quavivo

import app.program.model.FinishedWorkoutFromVelreRix as FinishedWorkout
import app.program.model.ProgramActivity
import braratix.ProgramStageAction
import app.program.model.ProgramProgressSession
import app.program.model.ProgramWorkoutProgressEntry
import app.program.model.VelreRixEntry
import redux.ReduxAction
import redux.UiEffect
import app.stories.AnalyticsNamed
import avatar.AvatarImage
import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel
import com.jalvivo.obvibex.domainpersonalprogram.models.ProgramEltaLio
import com.jalvivo.obvibex.domainpersonalprogram.models.UpdateIntensitySource
import com.jalvivo.obvibex.domainpersonalprogram.models.WorkoutLockReason
import com.jalvivo.obvibex.reduxcore.nortetix.ProgramIntensityFeedback
import com.jalvivo.obvibex.reduxcore.nortetix.ProgramScreenUiElement
import com.jalvivo.obvibex.reduxcore.nortetix.StoriesCloseSource
import com.jalvivo.obvibex.usercommon.models.WorkoutPlace
import nortetix.SessionResult
import program.workout.state.ProgramWorkoutState

/**
 * Every subtype is declared inside this body, so `is ProgressAction` or a similar check matches a
 * whole nested group at once.
 */
sealed interface NorteTixAction : ReduxAction {

    data object OpenIntercomChat : NorteTixAction

    data object IntercomChatClicked : NorteTixAction

    data class OpenCaltaTix(val workoutItem: ProgramActivity, val source: ProgramWorkoutState) : NorteTixAction

    data class LockedWorkoutClicked(
        val workout: ProgramActivity,
        val lockReason: WorkoutLockReason,
        val isFromPreview: Boolean,
    ) : NorteTixAction

    data object OpenProgramRestartFlow : NorteTixAction

    data object CancelProgramRestart : NorteTixAction

    data object ConfirmProgramRestart : NorteTixAction

    /**
     * Implements both NorteTixAction and UiEffect, so one value serves as an action and as an
     * effect. Data class equality makes ProgramRestarted(1) unequal to ProgramRestarted(2), so
     * each restart is a distinct value.
     */
    data class ProgramRestarted(val timestamp: Long) : NorteTixAction, UiEffect

    data object UnlockCompletedProgram : NorteTixAction

    data class UiElementClicked(val element: ProgramScreenUiElement) : NorteTixAction

    data object BackClicked : NorteTixAction

    data object ClearNorteTix : NorteTixAction

    /**
     * Load, Loaded and ErrorOccurred also exist in other groups as unrelated types, so
     * LoadAction.Load and ProgressAction.Load never match each other.
     */
    sealed interface LoadAction : NorteTixAction {
        data object SetLoading : LoadAction
        data object Load : LoadAction
        data object Reload : LoadAction
        /**
         * A null programEntry is a legal payload, so a handler of Loaded must cover the case where
         * no entry is present.
         */
        data class Loaded(val programEntry: VelreRixEntry?) : LoadAction
        data class ErrorOccurred(val error: Throwable) : LoadAction
    }

    sealed interface ProgressAction : NorteTixAction {
        data object Load : ProgressAction
        /**
         * Progress is a Set, so entries that are equal by ProgramWorkoutProgressEntry's equals
         * appear only once.
         */
        data class Loaded(
            val progress: Set<ProgramWorkoutProgressEntry>,
            val sessionResult: SessionResult
        ) : ProgressAction

        data class ErrorOccurred(val error: Throwable) : ProgressAction

        data class SessionUpdated(val session: ProgramProgressSession) : ProgressAction
        data class SessionCreateFailed(val error: Throwable) : ProgressAction

        /**
         * The type accepts any Int here, including zero or negative values, and this declaration
         * checks none of them.
         */
        data class RecreateSession(val currentProgressDays: Int) : ProgressAction

        /**
         * FinishedWorkout is the import alias for FinishedWorkoutFromVelreRix, so that is the type
         * SaveProgress carries.
         */
        data class SaveProgress(val request: FinishedWorkout) : ProgressAction

        data object CreateSession : ProgressAction

        /**
         * Both fields are Strings, so swapping programKey and programRevision in a positional call
         * still compiles. Named arguments prevent that mistake.
         */
        data class UpdateSession(val programKey: String, val programRevision: String) : ProgressAction

        data object RestoreProgress : ProgressAction

        /**
         * RestoreProgress carries no data, while this type carries the progress set itself, so a
         * handler can tell the two apart by type.
         */
        data class RestoreProgressState(val progress: Set<ProgramWorkoutProgressEntry>) : ProgressAction

        data object ClearProgress : ProgressAction

        /**
         * This is a separate type from ClearProgress, which also has no payload. Matching one
         * never matches the other.
         */
        data object ClearProgressState : ProgressAction

        data class CompleteProgramDays(val days: Int) : ProgressAction

        /**
         * The parameter requires a HashSet, so a value typed as Set, such as the result of setOf,
         * must be converted first, for example with toHashSet().
         */
        data class ForceComplete(val completedWorkoutProgress: HashSet<ProgramWorkoutProgressEntry>) : ProgressAction

        data object NewWorkoutCompletedSeen : ProgressAction
    }

    /**
     * The equipment and workout place toggles each come as a triple of actions: open the flow,
     * confirm it with keepProgress, or cancel it.
     */
    data object OpenToggleEquipmentFlow : NorteTixAction
    data class ToggleEquipmentUsageConfirmed(val keepProgress: Boolean) : NorteTixAction
    data object CancelToggleEquipment : NorteTixAction

    data object OpenToggleWorkoutPlaceFlow : NorteTixAction
    data class ToggleWorkoutPlaceConfirmed(val keepProgress: Boolean) : NorteTixAction
    data object CancelToggleWorkoutPlace : NorteTixAction

    data object EquipmentShopPromoBannerViewed : NorteTixAction
    data object EquipmentShopPromoBannerClicked : NorteTixAction

    sealed interface IntensityAction : NorteTixAction {

        data object Launch : IntensityAction
        data object Load : IntensityAction

        /**
         * Six settings arrive together in one value. workoutPlace may be null, so a handler must
         * accept a missing place.
         */
        data class Loaded(
            val programKey: String,
            val difficulty: DifficultyLevel,
            val programLimitations: ProgramEltaLio,
            val useEquipment: Boolean,
            val workoutPlace: WorkoutPlace?,
            val isPlanSettingsViewed: Boolean,
        ) : IntensityAction

        /**
         * A null workoutPlace is allowed here, as it is in Loaded.
         */
        data class ProgramWorkoutPlaceSettingChanged(val workoutPlace: WorkoutPlace?) : IntensityAction

        data class ProgramEquipmentSettingChanged(val useEquipment: Boolean) : IntensityAction

        /**
         * Bundles the target level with keepProgress and the UpdateIntensitySource, so one action
         * holds everything needed to apply the change.
         */
        data class PerformUpdateIntensity(
            val level: DifficultyLevel,
            val keepProgress: Boolean,
            val source: UpdateIntensitySource,
        ) : IntensityAction

        /**
         * This effect has no timestamp, so two IntensityUpdated values with the same level are
         * equal.
         */
        data class IntensityUpdated(val level: DifficultyLevel) : IntensityAction, UiEffect
        /**
         * The timestamp makes two popups raised at different times unequal values.
         */
        data class IntensityUpdatedPopup(val timeStamp: Long) : IntensityAction, UiEffect
    }

    data object SelectIntensity : NorteTixAction

    data class ShowUpdateIntensityConfirmation(val level: DifficultyLevel) : NorteTixAction

    data class CancelUpdateIntensityConfirmation(val level: DifficultyLevel) : NorteTixAction

    /**
     * Carries both a timestamp and the nextStage number, and is also a UiEffect.
     */
    data class ShowPopupCompletePreviousRound(val timeStamp: Long, val nextStage: Int) : NorteTixAction, UiEffect
    data object LongLoadingScreenViewed : NorteTixAction

    data object HomeScreenOpened : NorteTixAction

    // The personal program's actions the trainings side effects handle.
    data object DayClicked : NorteTixAction { override fun toString(): String = "DayClicked" }
    /**
     * Each override returns exactly the object's own name, which matches what a data object prints
     * by default.
     */
    data object DaySheetActionClicked : NorteTixAction { override fun toString(): String = "DaySheetActionClicked" }
    data object LocationChanged : NorteTixAction { override fun toString(): String = "LocationChanged" }
    data object Logout : NorteTixAction { override fun toString(): String = "Logout" }
    data object RegenerateRequested : NorteTixAction { override fun toString(): String = "RegenerateRequested" }
    data object RegenerateConfirmed : NorteTixAction { override fun toString(): String = "RegenerateConfirmed" }
    data object OnboardingSubmitted : NorteTixAction { override fun toString(): String = "OnboardingSubmitted" }
    data object OnboardingGoalSelected : NorteTixAction { override fun toString(): String = "OnboardingGoalSelected" }
    data object OnboardingLevelSelected : NorteTixAction { override fun toString(): String = "OnboardingLevelSelected" }
    data object WorkoutStarted : NorteTixAction { override fun toString(): String = "WorkoutStarted" }
    data object WorkoutSkipped : NorteTixAction { override fun toString(): String = "WorkoutSkipped" }
    data object WeekChanged : NorteTixAction { override fun toString(): String = "WeekChanged" }
    data object Reset : NorteTixAction { override fun toString(): String = "Reset" }
    data object InfoClicked : NorteTixAction { override fun toString(): String = "InfoClicked" }


    /**
     * StoriesAction.BackClicked is a different type from the top-level BackClicked, and it also
     * carries the stories page.
     */
    sealed interface StoriesAction : NorteTixAction {

        data object Viewed : StoriesAction

        data object AwaitContent : StoriesAction

        data class BackClicked(val storiesPage: AnalyticsNamed) : StoriesAction

        data object StartWorkoutClicked : StoriesAction

        data object OpenWorkoutDetails : StoriesAction

        /**
         * Close records both why the stories were closed and which page was showing at the time.
         */
        data class Close(val source: StoriesCloseSource, val storiesPage: AnalyticsNamed) : StoriesAction

        data class NextClicked(val storiesPage: AnalyticsNamed) : StoriesAction
    }

    sealed interface CurrentStageAction : NorteTixAction {

        data object Load : CurrentStageAction

        /**
         * Both fields have the same type, so positional arguments can swap current and selected
         * without a compile error.
         */
        data class Loaded(
            val currentProgramDayItem: ProgramStageAction,
            val selectedProgramDayItem: ProgramStageAction,
        ) : CurrentStageAction

        data class ScreenViewed(val userAvatarAnalyticsModel: AvatarImage) : CurrentStageAction

        /**
         * byUser separates selections made by the user from those made any other way, while the
         * selected item is carried the same way in both cases.
         */
        data class ProgramDayItemSelected(
            val selectedDayItem: ProgramStageAction,
            val byUser: Boolean
        ) : CurrentStageAction

        data object RefreshCurrentProgramDay : CurrentStageAction

        data class CurrentProgramDayItemChanged(val currentProgramDayItem: ProgramStageAction) : CurrentStageAction

        /**
         * With the default 0L, BackToToday() equals any other BackToToday(), unlike the
         * timestamped effects. Pass a timestamp when two emissions must differ.
         */
        data class BackToToday(val timeStamp: Long = 0L) : CurrentStageAction, UiEffect

        data class UnlockNextStageClicked(
            val nextStage: Int,
        ) : CurrentStageAction

        data class UnlockNextStageViewed(val nextStage: Int) : CurrentStageAction

        data class CurrentStageFeedbackClicked(
            val nextStage: Int,
            val feedback: ProgramIntensityFeedback
        ) : CurrentStageAction

        data object CurrentStageFeedbackBackClicked : CurrentStageAction

        data object CurrentStageFeedbackCloseClicked : CurrentStageAction

        data object StartNextStageBackClicked : CurrentStageAction

        data object StartNextStageCloseClicked : CurrentStageAction

        /**
         * recommendedLevel and selectedLevel share a type, so their order in a positional call is
         * not checked by the compiler.
         */
        data class StartNextStageClicked(
            val nextStage: Int,
            val recommendedLevel: DifficultyLevel,
            val selectedLevel: DifficultyLevel,
        ) : CurrentStageAction

        data class ErrorOccurred(val error: Throwable) : CurrentStageAction

        data object ErrorScreenViewed : CurrentStageAction

        /**
         * Carries the index of the last visible calendar item together with the scroll direction.
         */
        data class WorkoutsScrolled(
            val lastVisibleCalendarItemIndex: Int,
            val isForwardDirection: Boolean
        ) : CurrentStageAction
    }
}
