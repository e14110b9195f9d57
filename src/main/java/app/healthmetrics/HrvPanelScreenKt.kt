/*
 * Composable HRV debug screen that puts a popup host beside a scaffold with a navigation bar and
 * app-themed background. The body is left to HrvPanelContent, which gets the scaffold padding,
 * view state and optional UI effect.
 */
@file:JvmName("HrvPanelScreenKt")

package app.healthmetrics

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import app.theme.colorsLocal as LocalAppColors
import kotlinx.coroutines.launch
import bracelets.debug.healthmetrics.HealthDataViewState as PointOfTimeData
import redux.UiEffect

/**
 * Inclusive integer range from 10 to 250 for HRV values.
 */
val hrvRange = 10..250

@Composable
fun HrvPanelScreen(viewState: PointOfTimeData, uiEffect: UiEffect?) {
    // Click handlers cannot suspend, so this composition-bound scope launches the toolbar's
    // suspending back callback.
    val scope = rememberCoroutineScope()
    val popupHostState = rememberPopupHostState()
    PopupHost(hostState = popupHostState)

    Scaffold(
        topBar = {
            NavigationBar(onBackClick = { scope.launch { viewState.toolbar.backClicked() } })
        },
        containerColor = LocalAppColors.current.valueLowerU1,
        content = { padding ->
            HrvPanelContent(
                padding = padding,
                viewState = viewState,
                uiEffect = uiEffect,
            )
        }
    )
}
