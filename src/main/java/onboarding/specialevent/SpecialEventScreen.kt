/*
 * Renders the special-event onboarding step and shows nothing until the view model's state is
 * InProgress. A local multi-select state tracks the checked events, and each card tap toggles it.
 * The screen callbacks launch coroutines that pass the selection to the state's back or next
 * action.
 */
package onboarding.specialevent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.onboarding2.OnboardingSelectionCard
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import app.ui.collection.OnboardingScreen
import app.ui.collection.rememberMultiSelectState
import androidx.compose.ui.res.stringResource

@Composable
fun SpecialEventContent(
    state: SpecialEventScreenState.InProgress,
) {
    val scope = rememberCoroutineScope()
    // Seeds the selection with the saved event, or with an empty set when none is stored.
    val selectionState = rememberMultiSelectState(setOfNotNull(state.selectedItem))
    // onClick sends the last selected event, or null, to backAction. onLongClick sends the first
    // selected event to nextAction, which throws if nothing is selected. Card tags embed the event
    // id, so an id of 3 gives SpecialEventCard3TestTag.
    OnboardingScreen(
        title = state.title,
        subtitle = stringResource(R.string.onboardin_goal_having_visible_aims),
        items = state.items,
        onClick = {
            scope.launch { SpecialEventContentEffect(state, selectionState) }
        },
        onLongClick = {
            scope.launch { SpecialEventSecondEffect(state, selectionState) }
        },
        visible = selectionState.isLimitReached,
        nextButtonText = stringResource(R.string.feature_onboarding_next),
        itemContent = { item -> item as SpecialEventItem
            OnboardingSelectionCard(
                modifier = Modifier.testTag("SpecialEventCard%dTestTag".format(item.specialEvent.id)),
                title = item.title,
                imageResId = item.icon,
                onClick = { selectionState.toggleItem(item.specialEvent) },
                isSelected = selectionState.selectedItems.contains(item.specialEvent)
            )
        }
    )
}

@Composable
fun SpecialEventScreen(viewModel: SpecialEventViewModel) {
    val currentState by viewModel.stateFlow.collectAsState()
    // Kotlin cannot smart-cast a delegated local property, so the state is cast explicitly.
    if (currentState is SpecialEventScreenState.InProgress) {
        val state = currentState as SpecialEventScreenState.InProgress
        SpecialEventContent(state)
        // Keyed on Unit, so it runs once each time the InProgress branch enters composition and
        // not on every state update.
        LaunchedEffect(Unit) {
            state.viewedAction.action()
        }
    }
}
