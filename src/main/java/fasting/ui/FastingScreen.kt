/*
 * Lays out the current-fast screen in a Material3 Scaffold. The top bar and body share one
 * remembered coroutine scope, and the tick flow is forwarded to AiSummaryEventSender.
 */
package fasting.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import app.theme.LocaleTheme
import androidx.compose.material3.Scaffold as ContentContainer
import com.jalvivo.obvibex.fasting.screens.redux.FastingViewState.CurrentFastViewState
import events.AiSummaryEventSender

@Composable
fun FastingScreen(viewState: CurrentFastViewState.Content) {
    val scope = rememberCoroutineScope()
    // Because the effect is keyed on currentPhase, a phase change restarts collection with the
    // latest tickFlow. Other view-state changes keep collecting the earlier flow.
    LaunchedEffect(viewState.currentPhase) {
        AiSummaryEventSender.collect(viewState.tickFlow)
    }
    ContentContainer(
        topBar = { FastingTopBarContent(viewState, scope) },
        containerColor = LocaleTheme.colorsLocal.current.valueLowerU1,
        content = { FastingScaffoldContent(it, viewState, scope) },
    )
}
