package moretab

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import flows.SharedFlowOwner

/**
 * The More tab fragment's content: the view model's state and UI effects, with the fragment's
 * flow as the scroll-to-top events.
 */
@Composable
internal fun SharedFlowOwner.MoreTabContent(viewModel: MoreTabViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    val effects = remember(viewModel) { viewModel.uiEffectsProvider.effects() }
    val uiEffect = effects.collectAsState(initial = null)
    MoreTabScreen(state, uiEffect, coroutineScopeHandle)
}
