package torsarex

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import analytics.bracelet.DataAction
import kotlinx.coroutines.flow.filterIsInstance

/**
 * The sleep panel for the fragment's store: its view state, and the saved/removed data effects
 * for the popup.
 */
@Composable
internal fun SleepPanelContent(store: SleepPanelStore) {
    val viewState by store.stateFlow.collectAsState()
    val dataEffects = remember(store) { store.uiEffectsProvider.effects().filterIsInstance<DataAction>() }
    val uiEffect = dataEffects.collectAsState(initial = null)
    BandDataEffectPopup(viewState, uiEffect)
}
