/*
 * Shows the prosthetics-type selection step on the shared onboarding layout, but only when the
 * view state is Loaded. The selection lives in a remembered multi-select state that starts from
 * state.selectedIds and is set to single selection. The two actions are suspending, so each one is
 * launched in a coroutine scope tied to the composition.
 */
package profile.prosthetics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.ui.collection.OnboardingScreen
import app.ui.collection.rememberMultiSelectState
import dormevia.EltaLioProstheticsType
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import app.onboarding2.OnboardingSelectionCard

@Composable
fun ProfileProstheticsTypeContent(state: ProstheticsTypeViewState.Loaded) {
    val scope = rememberCoroutineScope()

    // Seeded from the state's selected ids when it is first remembered.
    val selectionState = rememberMultiSelectState(
        selectedItems = state.selectedIds,
        singleSelect = true,
    )

    OnboardingScreen(
        title = stringResource(
            id = R.string.feature_onboarding_physical_limitation_prosthetics_title,
        ),
        items = state.items,
        nextButtonText = stringResource(R.string.onboarding_next),
        visible = selectionState.isLimitReached,
        subtitle = stringResource(
            id = R.string.feature_onboarding_physical_limitation_prosthetics_subtitle,
        ),
        onLongClick = {
            scope.launch { state.nextButtonClicked.action(selectionState.selectedItems) }
        },
        onClick = {
            scope.launch { state.backButtonClicked.action() }
        },
    ) { any ->
        val item = any as EltaLioProstheticsType
        // For id 3 the tag is EltaLioCard3TestTag.
        val testTag = Modifier.testTag(
            String.format("EltaLioCard%sTestTag", item.id),
        )
        OnboardingSelectionCard(
            title = item.title,
            imageResId = item.image,
            isSelected = item.id in selectionState.selectedItems,
            modifier = testTag,
            isRadio = false,
            onClick = {
                selectionState.toggleItem(item.id)
            },
        )
    }
}

@Composable
fun ProfileProstheticsTypeScreen(state: ProstheticsTypeViewState) {
    // The Empty state renders nothing.
    when (state) {
        is ProstheticsTypeViewState.Loaded -> ProfileProstheticsTypeContent(state)
        else -> {}
    }
}
