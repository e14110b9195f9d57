package nortetix.screens.plan

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.appbar.LargeTopBar
import app.nortetix.calendar.HorizontalCalendarSection
import app.nortetix.calendar.WorkoutListItemProps
import app.planpreview.CalendarPlanCardPreview
import app.planpreview.CompletedCaltaTixCard
import app.planpreview.CompletedPlanPreviewCard
import app.planpreview.LockedCaltaTixCard
import app.planpreview.PreviewCardCta
import app.theme.LocaleTheme
import app.ui.components3.NavAction
import app.user.mapping.Avatar
import avatarui.rememberAvatarPainter
import com.jalvivo.obvibex.reduxcore.soltebex.utils.SolteBexCallSource
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nortetix.screens.CaltaTixStatus
import nortetix.screens.CompletionItem
import nortetix.screens.NorteTixViewState
import nortetix.screens.StartButtonState
import actions.ActionFlow
import redux.UiEffect

/**
 * The loaded plan (written from ProgramScreen's call; the first commit holds its scaffold in compiled
 * form only, over another state form): the top bar, the Intercom chat and the user's profile, then
 * the first commit's CalendarPlanSectionContent (calendar, stats card, back to today). The screen
 * view is reported once.
 */
@Composable
internal fun NorteTixScaffold(
    state: NorteTixViewState.LoadedState,
    contentColors: ScrollState,
    callSource: SolteBexCallSource?,
    effectState: UiEffect?,
) {
    val scope = rememberCoroutineScope()
    LaunchedEffect(Unit) { state.screenViewed.action() }
    Column(modifier = Modifier.fillMaxSize()) {
        NorteTixTopBar(stringResource(state.nameResId), state.intercomChatViewState, state.userAvatar, state.profileClicked)
        CalendarPlanSectionContent(
            callSource ?: SolteBexCallSource.PRIMARY,
            state,
            contentColors,
            effectState ?: NoEffect,
            scope,
            PaddingValues(),
        )
    }
}

/** What the calendar is handed while no effect has come. */
private object NoEffect : UiEffect

/**
 * The stats under the calendar (written from CalendarPlanSectionContent's call; the first commit
 * names it only in compiled form): the first commit's goal, target weight, progress and settings
 * section with the selected workout's preview, then the suggestion card.
 */
@Composable
internal fun WorkoutStatsCard(state: NorteTixViewState.LoadedState, scope: CoroutineScope, modifier: Modifier) {
    Column(modifier = modifier) {
        renderPlanSection(
            userGoal = state.userGoal,
            programWorkoutsProps = state.programWorkoutsProps,
            programOverviewButton = state.programOverviewButton,
            isEnabled = state.isAnimated,
            previewCardComposable = {
                CaltaTixPreview(state.caltaTix.workout, state.caltaTix.previewStatus) {
                    scope.launch { state.startWorkoutClicked.action() }
                }
            },
            modifier = Modifier,
            // The count-up's end: the section hands onProgressClick to WorkoutProgressSection's
            // animation callback; the row's tap runs the props' progress click (onWorkoutsClicked).
            onProgressClick = { scope.launch { state.onAnimationEnd.action() } },
        )
        AvailableCaltaTixContent(state)
    }
}

/** The back-to-today button's click (written from CalendarPlanAnimatedContent's call). */
internal fun BackToCurrentDayClick(scope: CoroutineScope, state: NorteTixViewState.LoadedState) {
    scope.launch { state.workoutsCalendarWidgetViewState.onBackToCurrentClick.action() }
}

/**
 * The completed program (written from ProgramScreen's call; the first commit's CalendarPlanScreen
 * reads another state form): the top bar, the calendar, then the first commit's goal, progress and
 * settings section with the completion card.
 */
@Composable
internal fun calendarPlanScreen(
    state: NorteTixViewState.CompletedState,
    callSource: SolteBexCallSource?,
    contentColors: ScrollState,
) {
    val scope = rememberCoroutineScope()
    LaunchedEffect(Unit) { state.screenViewed.action() }
    Column(modifier = Modifier.fillMaxSize()) {
        NorteTixTopBar(stringResource(state.nameResId), state.intercomChatViewState, state.userAvatar, state.profileClicked)
        HorizontalCalendarSection(
            workoutsProps = state.programWorkoutsProps,
            workoutsCalendarWidgetViewState = state.workoutsCalendarWidgetViewState,
            actions = null,
        )
        renderPlanSection(
            userGoal = state.userGoal,
            programWorkoutsProps = state.programWorkoutsProps,
            programOverviewButton = state.programOverviewButton,
            isEnabled = state.isAnimated,
            previewCardComposable = {
                when (val preview = state.completedPlanPreview) {
                    is CompletionItem.CompletedProgram -> CompletedPlanPreviewCard(
                        imageUrl = preview.coverImageUrl,
                        previewCoverTitle = preview.cardTitle,
                        previewCoverSubtitle = preview.cardSubtitle,
                        previewButtonText = preview.buttonText,
                        onButtonClick = { scope.launch(block = CompletedPreviewPrimaryEffect(preview)) },
                        onPreviewShown = { scope.launch(block = CompletedPreviewSecondaryEffect(preview)) },
                    )
                    is CompletionItem.CompletedWorkout -> CaltaTixPreview(
                        preview.workout,
                        CaltaTixStatus.WorkoutCompleted,
                    ) {}
                }
            },
            modifier = Modifier.verticalScroll(contentColors).padding(horizontal = 20.dp),
            // The count-up's end, as the first commit's CalendarPlanMiddleSectionEffect reports it.
            onProgressClick = { scope.launch { CalendarPlanMiddleSectionEffect(state) } },
        )
    }
}

/**
 * The plan's top bar, the source form of the compiled NorteTixTopBar (its Main props): the title,
 * the chat icon while the Intercom chat is available, then the user's avatar, which opens the profile.
 */
@Composable
internal fun NorteTixTopBar(
    title: String,
    intercomChat: StartButtonState,
    userAvatar: Avatar,
    profileClicked: ActionFlow<suspend () -> Unit>,
) {
    val scope = rememberCoroutineScope()
    val avatar = rememberAvatarPainter(userAvatar, 40, LocaleTheme.typographyLocal.current.bodyMedium)
    val myProfile = stringResource(R.string.profile_main_my_profile)
    val actions = buildList {
        if (intercomChat is StartButtonState.Available) {
            add(
                NavAction.IconAction(
                    icon = painterResource(R.drawable.ic_chat_b2b_fill),
                    contentDescription = "Chat with us",
                    onClick = { scope.launch { intercomChat.onClick.action() } },
                    tint = LocaleTheme.colorsLocal.current.iconAccent,
                ),
            )
        }
        add(
            NavAction.Custom(
                content = { Image(avatar, myProfile, Modifier.size(40.dp).clip(CircleShape)) },
                onClick = { scope.launch { profileClicked.action() } },
            ),
        )
    }
    LargeTopBar(title, actions.toTypedArray(), Modifier, LocaleTheme.colors.surfaceCanvas)
}

/**
 * The selected workout's preview card: the first commit's completed and locked cards, and for an
 * available workout the card its compiled form names, with the start button.
 */
@Composable
internal fun CaltaTixPreview(workout: WorkoutListItemProps, status: CaltaTixStatus, onStart: () -> Unit) {
    val duration = "${workout.durationMinutes} ${stringResource(R.string.minutes_short)}"
    when (status) {
        is CaltaTixStatus.WorkoutCompleted -> CompletedCaltaTixCard(
            imageUrl = workout.imageUrl,
            previewCoverTitle = stringResource(R.string.calendar_plan_workout_completed),
            previewCoverSubtitle = workout.name,
            achievementEnabled = false,
            coverUnlocked = false,
            onCardClick = onStart,
        )
        is CaltaTixStatus.WorkoutLockedDiscoverable -> LockedCaltaTixCard(
            imageUrl = workout.imageUrl,
            coverLabel = stringResource(R.string.calendar_plan_workout_locked),
            title = workout.name,
            subtitle = duration,
            toPlanLabel = null,
            onCardClick = null,
        )
        is CaltaTixStatus.WorkoutAvailable -> CalendarPlanCardPreview(
            imageUrl = workout.imageUrl,
            coverLabel = null,
            title = workout.name,
            subtitle = duration,
            toPlanLabel = null,
            onCardClick = onStart,
        ) {
            PreviewCardCta(onClick = onStart, label = stringResource(R.string.exercises_start_workout))
        }
    }
}
