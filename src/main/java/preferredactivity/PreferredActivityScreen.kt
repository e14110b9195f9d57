/*
 * Renders the preferred-activity onboarding step in Compose. The screen observes the store and
 * shows content only once the state is Loaded: a list of activity cards backed by a multi-select
 * state seeded from the saved ids and capped at maxItemsSelected. Taps launch the matching
 * ActionFlow in a remembered coroutine scope with the current selection, and the viewed action
 * runs when the content first appears.
 */
package preferredactivity

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.onboarding2.OnboardingSelectionCard
import app.ui.collection.MultiSelectState
import app.ui.collection.OnboardingScreen
import app.ui.collection.rememberMultiSelectState
import onboarding.activity.PreferredActivityItem
import androidx.compose.ui.res.stringResource

@Composable
fun PreferredActivityContent(state: PreferredActivityViewState.Loaded) {
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    val multiSelectState: MultiSelectState<Int> = rememberMultiSelectState(
        selectedItems = state.selectedIds,
        singleSelect = true,
        maxSelection = state.maxItemsSelected
    )
    OnboardingScreen(
        title = stringResource(R.string.feature_onboarding_preferred_three_activities_title),
        nextButtonText = stringResource(R.string.feature_onboarding_next),
        items = state.items,
        visible = multiSelectState.isLimitReached,
        listPadding = PaddingValues(top = 0.dp),
        onClick = {
            coroutineScope.launch {
                state.backButtonClicked.action(multiSelectState.selectedItems)
            }
        },
        onLongClick = {
            coroutineScope.launch {
                state.nextButtonClicked.action(multiSelectState.selectedItems)
            }
        },
        itemContent = { any ->
            val item = any as PreferredActivityItem
            // Unselected cards stay enabled only while more items may be picked
            val isEnable = multiSelectState.canSelectMore || multiSelectState.selectedItems.contains(item.id)
            OnboardingSelectionCard(
                title = item.title,
                imageResId = item.icon,
                modifier = Modifier.testTag("PreferredActivityCard%sTestTag".format(item.id)),
                subtitle = item.subtitle,
                isSelected = multiSelectState.selectedItems.contains(item.id),
                isRadio = false,
                isEnabled = isEnable,
                onClick = { multiSelectState.toggleItem(item.id) }
            )
        }
    )
}

@Composable
fun PreferredActivityScreen(viewModel: PreferredActivityStore) {
    val viewState = viewModel.stateFlow.collectAsState().value
    if (viewState is PreferredActivityViewState.Loaded) {
        PreferredActivityContent(viewState)
        // Keyed on Unit, the effect runs once while this branch stays in composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            viewState.viewed.action()
        }
    }
}
