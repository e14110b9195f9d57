/*
 * Shows the onboarding bad-habits picker. The screen collects the view model's state and draws
 * content only for the Loaded state. The content keeps a multi-select state seeded from the saved
 * selectedIds, with the NONE habit as the exclusive item. The back and next buttons launch effect
 * objects in a remembered scope, and these pass the current selection to the state's actions.
 */
package app.onboarding.badhabits

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.compose.draw.getString
import app.onboarding2.OnboardingSelectionCard
import app.ui.collection.VerticalListContainer
import app.ui.collection.rememberMultiSelectState
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

@Composable
fun BadHabitsScreen(viewModel: BadHabitsViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    // Any other state returns before LaunchedEffect, so the viewed action fires only once loaded.
    // If the state drops back to Loading and returns, the effect leaves and re-enters composition
    // and fires again.
    val loadedState = state as? BadHabitsState.Loaded ?: return
    BadHabitsContent(loadedState)

    // Keyed on Unit, so later Loaded updates with new content do not rerun it.
    LaunchedEffect(Unit) { loadedState.viewed.action() }
}

@Composable
fun BadHabitsContent(state: BadHabitsState.Loaded) {
    val coroutineScope = rememberCoroutineScope()
    val selectedItems = rememberMultiSelectState(
        selectedItems = state.selectedIds,
        exclusiveItem = com.jalvivo.obvibex.domainuser.models.BadHabit.NONE.id,
        singleSelect = true,
    )
    // Each card's test tag puts the item id into the pattern, so id 3 gives
    // "BadHabitsCard3TestTag". Tapping a card only toggles local selection. Nothing reaches the
    // state until back or next is clicked.
    VerticalListContainer(
        title = getString(R.string.feature_onboarding_bad_habits_title),
        description = getString(R.string.feature_onboarding_bad_habits_subtitle),
        nextTitle = getString(R.string.feature_onboarding_next),
        items = state.items,
        isNextEnabled = selectedItems.isLimitReached,
        onBackClick = { coroutineScope.launch { BadHabitsSelectionEffect(state, selectedItems)() } },
        onNextClick = { coroutineScope.launch { BadHabitsNextEffect(state, selectedItems)() } },
    ) { item ->
        OnboardingSelectionCard(
            modifier = Modifier.testTag("BadHabitsCard%sTestTag".format(item.id)),
            title = item.title,
            imageResId = item.icon,
            isSelected = item.id in selectedItems.selectedItems,
            isRadio = false,
            onClick = { selectedItems.toggleItem(item.id) }
        )
    }
}
