/*
 * Adapts the scaffold's inner padding for the other SleepPanelContent overload. It adds 16 dp of
 * horizontal padding on top of that padding and passes the view state, panel state and scroll
 * state through unchanged.
 */
package torsarex

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.ScrollState

@Composable private fun SleepPanelContent(
    viewState: HealthMetricsDebugSleepPanelViewState,
    panelState: SleepPanelState,
    scrollState: ScrollState,
    innerPadding: PaddingValues
) {
    SleepPanelContent(
        viewState = viewState,
        panelState = panelState,
        modifier = Modifier
            .padding(innerPadding)
            .padding(horizontal = 16.dp),
        scrollState = scrollState
    )
}
