/*
 * Defines the four states the program screen can render: loading, an active plan, a completed plan
 * and an error. Each variant holds display data plus ActionFlow callbacks that the UI invokes to
 * report events. LoadedState and CompletedState share most of their fields, so a change to one
 * often needs a matching change to the other.
 */
package nortetix.screens

import androidx.annotation.StringRes
import actions.ActionFlow
import app.nortetix.calendar.ProgramWorkoutsProps
import app.nortetix.calendar.UserGoalProps
import app.user.mapping.Avatar
import com.jalvivo.obvibex.domain.core.error.ErrorType
import workouts.WorkoutsCalendarWidgetViewState

/**
 * Because the interface is sealed, an exhaustive when over it must handle all four variants, and
 * adding a variant breaks every such when.
 */
internal sealed interface NorteTixViewState {

    /**
     * The name resource may be null here, unlike in LoadedState and CompletedState.
     */
    data class LoadingState(
        val nameResId: Int?,
        val onLongLoading: ActionFlow<suspend () -> Unit>
    ) : NorteTixViewState

    /**
     * bottomSuggestionCard is nullable, so the screen must handle a missing suggestion card.
     * bandHintDismissed and notificationPermissionGranted take a Boolean from the UI, while the
     * other callbacks take no arguments.
     */
    data class LoadedState(
        @StringRes val nameResId: Int,
        val programTitle: String,
        val intercomChatViewState: StartButtonState,
        val workoutsCalendarWidgetViewState: WorkoutsCalendarWidgetViewState,
        val userGoal: UserGoalProps,
        val caltaTix: CalendarPlanCaltaTix,
        val programOverviewButton: ProgramOverviewButton,
        val programWorkoutsProps: ProgramWorkoutsProps,
        val bottomSuggestionCard: CollectionSuggestionCardProps?,
        val isAnimated: Boolean,
        val screenViewed: ActionFlow<suspend () -> Unit>,
        val startWorkoutClicked: ActionFlow<suspend () -> Unit>,
        val onAnimationEnd: ActionFlow<suspend () -> Unit>,
        val bandHintDismissed: ActionFlow<suspend (Boolean) -> Unit>,
        val bandHintCardPreviewClicked: ActionFlow<suspend () -> Unit>,
        val notificationPermissionGranted: ActionFlow<suspend (Boolean) -> Unit>,
        val userAvatar: Avatar,
        val profileClicked: ActionFlow<suspend () -> Unit>,
        val backClicked: ActionFlow<suspend () -> Unit>
    ) : NorteTixViewState

    /**
     * Like LoadedState, but completedPlanPreview replaces caltaTix. There is no start-workout,
     * notification-permission or suggestion-card field.
     */
    data class CompletedState(
        @StringRes val nameResId: Int,
        val backClicked: ActionFlow<suspend () -> Unit>,
        val intercomChatViewState: StartButtonState,
        val workoutsCalendarWidgetViewState: WorkoutsCalendarWidgetViewState,
        val userGoal: UserGoalProps,
        val completedPlanPreview: CompletionItem,
        val programOverviewButton: ProgramOverviewButton,
        val programWorkoutsProps: ProgramWorkoutsProps,
        val isAnimated: Boolean,
        val screenViewed: ActionFlow<suspend () -> Unit>,
        val onAnimationEnd: ActionFlow<suspend () -> Unit>,
        val bandHintDismissed: ActionFlow<suspend (Boolean) -> Unit>,
        val bandHintCardPreviewClicked: ActionFlow<suspend () -> Unit>,
        val userAvatar: Avatar,
        val profileClicked: ActionFlow<suspend () -> Unit>
    ) : NorteTixViewState

    /**
     * As in LoadingState, nameResId may be null, so any title shown with the error must be
     * optional. errorType tells the screen which failure to present.
     */
    data class ErrorState(
        @StringRes val nameResId: Int?,
        val errorType: ErrorType,
        val screenViewed: ActionFlow<suspend () -> Unit>,
        val onReloadClick: ActionFlow<suspend () -> Unit>
    ) : NorteTixViewState
}
