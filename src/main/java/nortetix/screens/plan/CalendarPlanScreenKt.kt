/*
 * Renders the completed-plan screen. CalendarPlanScreen reports one screen view and creates a
 * single coroutine scope, then passes that scope and the state to the top bar and the content.
 * goalSection and completedPlanPreview turn parts of the state into cards. Each of their click
 * handlers launches the matching action in a coroutine on the shared scope.
 */
package nortetix.screens.plan

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nortetix.screens.CompletionItem
import nortetix.screens.NorteTixViewState
import app.planpreview.CompletedPlanPreviewCard
import app.planpreview.CompletedCaltaTixCard
import androidx.compose.ui.res.stringResource
import app.screen.ScreenScope
import com.jalvivo.obvibex.designsystem.organism.ContentContainer
import com.jalvivo.obvibex.reduxcore.soltebex.utils.SolteBexCallSource
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun goalSection(
    state: NorteTixViewState.CompletedState,
    scope: CoroutineScope,
    modifier: Modifier,
) {
    Column(modifier) {
        val userGoal = state.userGoal
        val programGoal = state.programGoal
        val isAnimated = state.isAnimated
        val overviewButton = state.overviewButton
        val cardModifier = Modifier.padding(bottom = 4.dp)
        // The card shows every completion item in the order state.completionItems holds them. An
        // empty list leaves the card's content empty.
        ProgressAbovePreviewCard(
            userGoal = userGoal,
            programGoal = programGoal,
            overviewButton = overviewButton,
            isAnimated = isAnimated,
            content = {
                state.completionItems.forEach { item -> completedPlanPreview(item, scope) }
            },
            modifier = cardModifier,
            onClick = { scope.launch { state.goalClicked.action() } },
        )
    }
}

@Composable
fun CalendarPlanScreen(
    state: NorteTixViewState.CompletedState,
    source: SolteBexCallSource?,
    screenScope: ScreenScope?,
) {
    // Keyed on Unit, so the view is reported once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        state.screenViewed.action()
    }
    // The scope is tied to this composition and is cancelled when it leaves, so launched actions
    // stop with the screen.
    val scope = rememberCoroutineScope()
    ContentContainer(
        topBar = { CalendarPlanTopBar(source, state, scope, screenScope) },
        content = { CalendarPlanContent(source, state, screenScope, scope) },
    )
}

@Composable
fun completedPlanPreview(
    item: CompletionItem,
    scope: CoroutineScope,
) {
    when (item) {
        is CompletionItem.CompletedProgram -> {
            // remember, keyed on scope and item, keeps the same lambda across recompositions until
            // either key changes.
            val primaryClicked: () -> Unit = remember(scope, item) {
                { scope.launch { item.buttonClicked.action() } }
            }
            val secondaryClicked: () -> Unit = remember(scope, item) {
                { scope.launch { item.viewed.action() } }
            }
            CompletedPlanPreviewCard(
                programImageUrl = item.programImageUrl,
                title = item.title,
                description = item.description,
                buttonText = item.buttonText,
                primaryClicked = primaryClicked,
                secondaryClicked = secondaryClicked,
            )
        }
        is CompletionItem.CompletedWorkout -> {
            val workout = item.workout
            // Workout cards are always shown unchecked and not checking. The trailing lambda
            // fetches the current click action and calls it with true.
            CompletedCaltaTixCard(
                title = workout.name,
                subtitle = stringResource(id = R.string.calendar_plan_workout_completed),
                icon = workout.icon,
                checked = false,
                isChecking = false,
            ) {
                scope.launch {
                    item.workout.click.current().action(true)
                }
            }
        }
    }
}
