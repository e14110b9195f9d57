/*
 * Collects the fragment's view-model state as Compose state, keeping only current-fast states and
 * starting from Initial. Only a Loaded state is passed to the CurrentFastContent overload that
 * takes it, so any other state draws nothing.
 */
package fasting.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.jalvivo.obvibex.fasting.screens.fasting.FastingFragment
import com.jalvivo.obvibex.fasting.screens.redux.FastingViewState
import kotlinx.coroutines.flow.filterIsInstance

@Composable
public fun CurrentFastContent(fragment: FastingFragment) {
    val state by fragment.viewModel.state
        .filterIsInstance(FastingViewState.CurrentFastViewState::class)
        .collectAsState(FastingViewState.CurrentFastViewState.Initial)
    (state as? FastingViewState.CurrentFastViewState.Loaded)?.let { CurrentFastContent(it) }
}
