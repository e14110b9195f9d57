package app.healthmetrics.bpm

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

/** The heart rate debug panel for the fragment's store: its view state and the latest UI effect. */
@Composable
internal fun HealthMetricsDebugBpmPanelContent(store: HealthMetricsDebugBpmStore) {
    val viewState by store.stateFlow.collectAsState()
    val uiEffect by store.uiEffectsProvider.effects().collectAsState(initial = null)
    HealthMetricsDebugBpmPanelScreen(viewState, uiEffect)
}
