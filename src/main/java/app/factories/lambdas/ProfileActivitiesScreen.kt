/*
 * Renders the profile activity picker from a loaded view state and keeps the picks in a remembered
 * multi-select state seeded with the saved ids. Card taps toggle ids in that state, and the screen
 * callbacks launch the state's back or save actions on a coroutine scope tied to the composition.
 */
package app.factories.lambdas

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.onboarding2.OnboardingSelectionCard
import kotlinx.coroutines.launch
import app.ui.collection.OnboardingScreen
import app.ui.collection.rememberMultiSelectState
import onboarding.activity.PreferredActivityItem

@Composable
fun ProfileActivitiesScreen(state: ProfileActivitiesViewState) {
    // Any other state renders nothing.
    if (state is ProfileActivitiesViewState.Loaded) {
        val scope = rememberCoroutineScope()
        // At most three activities can be selected
        val multiSelectState = rememberMultiSelectState(
            selectedItems = state.selectedIds,
            singleSelect = true,
            maxSelection = 3,
        )
        OnboardingScreen(
            state.title,
            state.saveButtonTitle,
            state.items,
            visible = multiSelectState.isLimitReached,
            listPadding = PaddingValues(top = 0.dp),
            onClick = { scope.launch { state.backButtonClicked.action() } },
            onLongClick = {
                scope.launch { state.saveButtonClicked.action(multiSelectState.selectedItems) }
            },
        ) { any ->
            val item = any as PreferredActivityItem
            // A selected card stays enabled even once no more can be picked, so it can still be
            // tapped.
            val isEnabled = multiSelectState.canSelectMore || item.id in multiSelectState.selectedItems
            OnboardingSelectionCard(
                item.title,
                item.icon,
                Modifier.testTag("PreferredActivityCard%sTestTag".format(item.id)),
                item.subtitle,
                item.id in multiSelectState.selectedItems,
                true,
                isEnabled,
                { multiSelectState.toggleItem(item.id) },
            )
        }
    }
}
