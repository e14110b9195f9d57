/*
 * Renders the wheelchair preferred-activity onboarding screen from a view model's state flow.
 * WheelchairActivityScreen collects the mapped state and, only in the Loaded case, draws
 * WheelchairActivityContent and reports the screen as viewed. The content keeps its selection in a
 * local multi-select state built from the state's selected ids. Its screen callbacks hand that
 * selection to the next and selection effects, each launched in a coroutine scope tied to the
 * composition.
 */
package app.ui.compose3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.bracelet.search.TestTagFormatter
import app.onboarding2.OnboardingSelectionCard
import preferredactivity.PreferredActivityViewState
import app.ui.collection.OnboardingScreen
import app.ui.collection.rememberMultiSelectState
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import onboarding.activity.PreferredActivityItem

@Composable
fun WheelchairActivityContent(state: PreferredActivityViewState.Loaded) {
    val coroutineScope = rememberCoroutineScope()
    // singleSelect is false, so several cards can be selected at once, and each card toggles only
    // its own id.
    val multiSelectState = rememberMultiSelectState(state.selectedIds, singleSelect = false)
    // Each item card gets a test tag made from its id with the PreferredActivityCard%sTestTag
    // pattern. The selected look it shows comes from the local multi-select state, not from the
    // Loaded state.
    OnboardingScreen(
        title = stringResource(R.string.feature_onboarding_preferred_wheelchair_activities_title),
        nextButtonText = stringResource(R.string.feature_onboarding_next),
        items = state.items,
        onClick = { coroutineScope.launch { WheelchairSelectionEffect(state, multiSelectState) } },
        onLongClick = { coroutineScope.launch { WheelchairNextEffect(state, multiSelectState) } },
        itemContent = { any ->
            val item = any as PreferredActivityItem
            val viewModifier = TestTagFormatter.formattedTestTag(
                arrayOf<Any?>(item.id), 1, "PreferredActivityCard%sTestTag", "format(...)", Modifier,
            )
            val isSelected = multiSelectState.selectedItems.contains(item.id)
            OnboardingSelectionCard(
                title = item.title,
                imageResId = item.icon,
                modifier = viewModifier,
                isSelected = isSelected,
                isEnabled = true,
                onClick = { multiSelectState.toggleItem(item.id, multiSelectState.selectedItems) },
            )
        },
        visible = multiSelectState.isLimitReached,
    )
}

@Composable
fun WheelchairActivityScreen(viewModel: WheelchairViewModel) {
    return when (val state = viewModel.stateFlow.collectAsState().value) {
        is PreferredActivityViewState.Loaded -> {
            WheelchairActivityContent(state)
            // The effect is keyed on Unit, so viewed fires once while this branch stays in
            // composition, and not again when a new Loaded state arrives.
            LaunchedEffect(Unit) {
                state.viewed.action()
            }
        }
        else -> {}
    }
}

/** [WheelchairActivityScreen] under the name its compiled-form lambda (`ActivityContent`) calls. */
@Composable
fun renderWheelchairScreen(viewModel: WheelchairViewModel) = WheelchairActivityScreen(viewModel)
