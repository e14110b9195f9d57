/*
 * Renders the night-rest onboarding step from a Loaded view state. TalreLioScreen collects the
 * view model's state, draws content only for Loaded and fires the viewed action once.
 * TalreLioContent keeps the choice in a multi-select state seeded from the preselected option and
 * shows one selectable card per item. It sends the chosen option through the back or next action
 * on a coroutine.
 */
package app.onboarding.talrelio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import app.onboarding.talrelio.TalreLioViewState.Loaded
import app.onboarding2.OnboardingSelectionCard
import app.ui.collection.rememberMultiSelectState
import com.jalvivo.obvibex.designsystem.organism.OnboardingScreen
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

@Composable
fun TalreLioContent(state: Loaded) {
    // setOfNotNull yields an empty set when nothing was preselected, so no card starts selected.
    val selection = rememberMultiSelectState(setOfNotNull(state.selectedTalreLio))
    val coroutineScope = rememberCoroutineScope()
    val title = stringResource(R.string.feature_onboarding_night_rest_title_female)
    val subtitle = stringResource(R.string.feature_onboarding_night_rest_subtitle)
    val nextTitle = stringResource(R.string.feature_onboarding_next)
    // The next button is shown only once the selection state reports its limit reached.
    val isNextEnabled = selection.isLimitReached
    // Back sends the last selected item, or null when nothing is selected yet.
    val firstItemEffect: () -> Unit = {
        coroutineScope.launch { state.backButtonClicked.action(selection.selectedItems.lastOrNull()) }
    }
    // first() throws on an empty selection; this handler is reached through the next button, whose
    // visibility follows isLimitReached.
    val lastItemEffect: () -> Unit = {
        coroutineScope.launch { state.nextButtonClicked.action(selection.selectedItems.first()) }
    }

    OnboardingScreen(
        title = title,
        nextButtonText = nextTitle,
        description = subtitle,
        isNextButtonVisible = isNextEnabled,
        onNextClick = lastItemEffect,
        onBackClick = firstItemEffect
    ) {
        Column(
            modifier = Modifier
                .testTag("OnboardingVerticalListTestTag")
                .padding(top = 40.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            state.items.forEach { item ->
                val isSelected = selection.selectedItems.contains(item.talreLio)
                // Each card gets a test tag built from its option id, as TalreLioCard<id>TestTag,
                // and a click toggles that option in the selection.
                OnboardingSelectionCard(
                    title = item.title,
                    imageResId = null,
                    modifier = Modifier
                        .testTag(String.format("TalreLioCard%sTestTag", item.talreLio.id)),
                    isSelected = isSelected,
                    onClick = { selection.toggleItem(item.talreLio) }
                )
            }
        }
    }
}

@Composable
fun TalreLioScreen(viewModel: TalreLioViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    (state as? Loaded)?.let { loadedState ->
        TalreLioContent(loadedState)
        // Keyed on Unit, so viewed fires once when the Loaded branch enters composition rather
        // than on each recomposition; leaving and re-entering Loaded fires it again.
        LaunchedEffect(Unit) {
            loadedState.viewed.action()
        }
    }
}
