package nortetix.screens.plan

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.appbar.TopBar
import app.nortetix.calendar.WorkoutListItemProps
import app.nortetix.calendar.WorkoutStatus2
import app.nortetix.calendar.WorkoutStatusIcon
import app.nortetix.calendar.UserGoalProps
import app.nortetix.calendar.BackToCurrentDayButton
import app.nortetix.calendar.MainGoalSection
import app.nortetix.calendar.ProgramWorkoutsProps
import app.nortetix.calendar.TargetWeightSection
import app.nortetix.calendar.WorkoutProgressSection
import app.planpreview.CollectionSuggestionCard
import app.planpreview.CompletedPlanPreviewCard
import com.jalvivo.obvibex.reduxcore.soltebex.utils.SolteBexCallSource
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import nortetix.screens.CaltaTixStatus
import nortetix.screens.CompletionItem
import nortetix.screens.NorteTixViewState
import nortetix.screens.ProgramOverviewButton
import nortetix.screens.StartButtonState
import actions.ActionFlow
import quavivo.NorteTixAction as ProgramScreenAction
import redux.UiEffect

/**
 * The loaded plan (written from ProgramScreen's call; the first commit's scaffold stands nowhere):
 * the top bar with the program overview button, the program's title and the user's goal, the
 * selected workout's preview with its start button, the plan's workouts and the suggestion card.
 * The screen view is reported once, a finished completion animation once, and a BackToToday
 * effect scrolls the list back to the current workout.
 */
@Composable
internal fun NorteTixScaffold(
    state: NorteTixViewState.LoadedState,
    contentColors: LazyListState,
    callSource: SolteBexCallSource?,
    effectState: UiEffect?,
) {
    val scope = rememberCoroutineScope()
    LaunchedEffect(Unit) { state.screenViewed.action() }
    val workouts = state.programWorkoutsProps.workouts
    if (effectState is ProgramScreenAction.CurrentStageAction.BackToToday) {
        LaunchedEffect(effectState) {
            val current = workouts.indexOfFirst { it.workoutProgressStatus !is WorkoutStatus2.Completed }
            if (current >= 0) contentColors.animateScrollToItem(current)
        }
    }
    Column(modifier = Modifier.fillMaxSize()) {
        TopBar(title = stringResource(state.nameResId))
        ActionsRow(state.programOverviewButton, state.intercomChatViewState, state.profileClicked)
        val calendar = state.workoutsCalendarWidgetViewState
        if (calendar.isBackToCurrentVisible) {
            BackToCurrentDayButton(modifier = Modifier.padding(horizontal = 16.dp)) {
                scope.launch { calendar.onBackToCurrentClick.action() }
            }
        }
        LazyColumn(state = contentColors, modifier = Modifier.fillMaxWidth().weight(1f)) {
            item {
                // The next stage: it starts once the current stage's workouts are done; before that
                // its click asks to complete the previous round (ProgramScreen's snackbar).
                calendar.stagesViewState?.let { stages ->
                    stages.nextStage?.let { next ->
                        TextButton(onClick = { scope.launch { stages.nextStageClick.action() } }) {
                            Text(text = stringResource(R.string.personal_program_start_new_stage, next.toString()))
                        }
                    }
                }
                Text(text = state.programTitle, modifier = Modifier.padding(16.dp))
                UserGoal(state.userGoal)
                Progress(state.programWorkoutsProps, state.isAnimated) {
                    scope.launch { state.onAnimationEnd.action() }
                }
                CaltaTixPreview(state.caltaTix.workout, state.caltaTix.previewStatus) {
                    scope.launch { state.startWorkoutClicked.action() }
                }
            }
            itemsIndexed(workouts) { _, workout ->
                WorkoutRow(workout)
            }
            state.bottomSuggestionCard?.let { card ->
                item { CollectionSuggestionCard(props = card, modifier = Modifier.padding(16.dp)) }
            }
        }
    }
}

/**
 * The completed program (written from ProgramScreen's call; stands nowhere): the top bar, the
 * user's goal, the completion card and the plan's workouts.
 */
@Composable
internal fun calendarPlanScreen(
    state: NorteTixViewState.CompletedState,
    callSource: SolteBexCallSource?,
    contentColors: LazyListState,
) {
    val scope = rememberCoroutineScope()
    LaunchedEffect(Unit) { state.screenViewed.action() }
    Column(modifier = Modifier.fillMaxSize()) {
        TopBar(title = stringResource(state.nameResId))
        ActionsRow(state.programOverviewButton, state.intercomChatViewState, state.profileClicked)
        LazyColumn(state = contentColors, modifier = Modifier.fillMaxWidth().weight(1f)) {
            item {
                UserGoal(state.userGoal)
                Progress(state.programWorkoutsProps, state.isAnimated) {
                    scope.launch { state.onAnimationEnd.action() }
                }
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
            }
            itemsIndexed(state.programWorkoutsProps.workouts) { _, workout ->
                WorkoutRow(workout)
            }
        }
    }
}

/** The program overview (with its red dot), the Intercom chat when it is available, and the user's profile. */
@Composable
private fun ActionsRow(
    button: ProgramOverviewButton,
    intercomChat: StartButtonState,
    profileClicked: ActionFlow<suspend () -> Unit>,
) {
    val scope = rememberCoroutineScope()
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
        TextButton(onClick = { scope.launch { button.click.action() } }) {
            Text(text = stringResource(button.titleRes) + if (button.hasRedDot) " \u2022" else "")
        }
        if (intercomChat is StartButtonState.Available) {
            TextButton(onClick = { scope.launch { intercomChat.onClick.action() } }) {
                Text(text = stringResource(R.string.personal_program_chat))
            }
        }
        TextButton(onClick = { scope.launch { profileClicked.action() } }) {
            Text(text = stringResource(R.string.personal_program_profile))
        }
    }
}

@Composable
private fun UserGoal(goal: UserGoalProps) {
    val scope = rememberCoroutineScope()
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        MainGoalSection(
            title = stringResource(goal.mainGoalTitleRes),
            modifier = Modifier.clickable { scope.launch { goal.mainGoalClicked.action() } },
        )
        TargetWeightSection(
            userGoal = goal,
            modifier = Modifier.clickable { scope.launch(block = GoalSectionEffect(goal)) },
        )
    }
}

/** The plan's progress (completed of all workouts), counting up once when a new one was completed. */
@Composable
private fun Progress(props: ProgramWorkoutsProps, isAnimated: Boolean, onAnimationShown: () -> Unit) {
    val scope = rememberCoroutineScope()
    WorkoutProgressSection(
        completedWorkoutCount = props.chatFactory,
        totalWorkoutCount = props.bandDebug,
        showCompletedWorkoutAnimation = isAnimated,
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable { scope.launch(block = ProgressAbovePreviewEffect(props)) },
        onShowCompletedWorkoutAnimation = onAnimationShown,
    )
}

@Composable
private fun CaltaTixPreview(workout: WorkoutListItemProps, status: CaltaTixStatus, onStart: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = workout.name)
        Text(text = "${workout.durationMinutes} ${stringResource(R.string.minutes_short)}")
        if (status is CaltaTixStatus.WorkoutAvailable) {
            Button(onClick = onStart) { Text(text = workout.name) }
        }
    }
}

@Composable
private fun WorkoutRow(workout: WorkoutListItemProps) {
    val scope = rememberCoroutineScope()
    val status = workout.workoutProgressStatus
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                scope.launch {
                    status.onSelect.action()
                    status.onClick.action(false)
                }
            }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = workout.name)
            Text(text = "${workout.durationMinutes} ${stringResource(R.string.minutes_short)}")
        }
        WorkoutStatusIcon(status)
    }
}
