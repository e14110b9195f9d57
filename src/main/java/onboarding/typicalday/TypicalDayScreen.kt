/*
 * Draws the typical-day onboarding step from the view model's state flow. It draws only the Loaded
 * state, and it reports that the step was viewed when that state first appears. The content keeps
 * the chosen days in a local multi-select state. Next and back send the first chosen day to the
 * callbacks in the Loaded state.
 */
package onboarding.typicalday

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.onboarding2.OnboardingSelectionCard
import app.ui.collection.rememberMultiSelectState
import com.jalvivo.obvibex.designsystem.organism.OnboardingScreen
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

@Composable
internal fun TypicalDayScreen(viewModel: TypicalDayViewStateFlow) {
    // Collecting the flow recomposes the screen every time the view model emits a new state.
    val state = viewModel.stateFlow.collectAsState()

    // States other than Loaded draw nothing.
    when (val viewState = state.value) {
        is TypicalDayViewState.Loaded -> {
            // The Unit key keeps the viewed action from running again on recomposition. It runs
            // again only if the Loaded branch leaves the composition and comes back.
            LaunchedEffect(Unit) {
                viewState.viewed.action()
            }
            TypicalDayScreenContent(state = viewState)
        }

        else -> Unit
    }
}

@Composable
internal fun TypicalDayScreenContent(state: TypicalDayViewState.Loaded) {
    // setOfNotNull turns a null selected day into an empty starting selection. A non-null day
    // becomes a one-item set.
    val selection = rememberMultiSelectState(setOfNotNull(state.selected))
    val scope = rememberCoroutineScope()

    OnboardingScreen(
        title = stringResource(id = R.string.feature_onboarding_typical_day_title),
        nextButtonText = stringResource(R.string.feature_onboarding_next),
        onNextClick = remember(scope, state, selection) {
            {
                // Actions run in a scope tied to this composition, so they are cancelled when the
                // screen leaves it.
                scope.launch {
                    // first() needs at least one chosen day and throws on an empty set. The next
                    // button shows only while selection.isLimitReached is true.
                    state.nextClicked.action(selection.selectedItems.first())
                }
            }
        },
        onBackClick = remember(scope, state, selection) {
            {
                scope.launch {
                    // Back also sends the first selected day, or null if nothing is selected.
                    state.backClicked.action(selection.selectedItems.firstOrNull())
                }
            }
        },
        description = state.subtitle,
        isNextButtonVisible = selection.isLimitReached,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // This tag and the per-card tags built from day.id (id 2 gives
            // "SelectionCard2TestTag") let UI tests find the list and each card.
            Column(
                modifier = Modifier
                    .testTag("OnboardingVerticalListTestTag")
                    .padding(top = 40.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // One card per item, in the order the provider returned them.
                state.items.forEach { item ->
                    OnboardingSelectionCard(
                        title = stringResource(item.title),
                        imageResId = item.image,
                        modifier = Modifier.testTag(String.format("SelectionCard%dTestTag", item.day.id)),
                        isSelected = item.day in selection.selectedItems,
                        onClick = remember(selection, item) {
                            {
                                // Tapping an unchosen day adds it through toggleItem. Tapping a
                                // chosen one removes it by replacing the set with that day taken
                                // out.
                                if (item.day !in selection.selectedItems) {
                                    selection.toggleItem(item.day)
                                } else {
                                    selection.setSelectedItems(selection.selectedItems - item.day)
                                }
                            }
                        },
                    )
                }
            }
        }
    }
}
