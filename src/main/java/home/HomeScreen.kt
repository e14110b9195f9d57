/*
 * Draws the home shell: a bottom tab bar that slides in and out along the bottom of a full-screen
 * box, with popup and effect handlers layered over it. Tab data comes from the view model's UI
 * state. Each tab tap reports the tap to the state's callback in a coroutine and tells the caller
 * whether the tap selected a new tab or reselected the current one. The popup host renders only
 * while the loading flag is true, and Health Connect permission results go back to the view model.
 */
package home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.bottomtab.TabRow
import app.bottomtab.BottomTab
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.obvibex.domain.core.utils.appupdate.UpdateType
import ui.insets.hasBottomInset
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.popup2.GlobalUiEffectsHandler
import app.popup2.HealthConnectPermissionsUiEffectsHandler
import app.popup2.showPopup

@Composable
internal fun HomeScreen(
    viewModel: HomeViewModel,
    startUpdate: (UpdateType) -> Unit,
    showAppUpdateSnackBar: () -> Unit,
    onTabClick: (BottomTab) -> Unit,
    onTabReselect: (BottomTab) -> Unit,
) {
    Box(Modifier.fillMaxSize()) {
        val coroutineScope = rememberCoroutineScope()
        val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
        val collectAsState = viewModel.isLoading.asStateFlow().collectAsState()
        val hasInset = hasBottomInset()
        // Reruns the viewed callback only when the tab list changes, not on every recomposition.
        LaunchedEffect(uiState.tabs) {
            uiState.viewed.action(uiState.tabs)
        }
        // The bar stays hidden while a bottom inset exists, even when the state marks it visible.
        AnimatedVisibility(
            uiState.isVisible && !hasInset,
            Modifier.wrapContentHeight().fillMaxWidth().align(Alignment.BottomCenter),
            enter = slideInVertically(tween(300, 100, FastOutSlowInEasing)) { it } +
                fadeIn(tween(300, 100, LinearEasing)),
            exit = slideOutVertically(tween(300, 0, FastOutSlowInEasing)) { it } +
                fadeOut(tween(300, 0, LinearEasing)),
        ) {
            TabRow(
                uiState.tabs,
                uiState.selected,
                { tab: BottomTab ->
                    coroutineScope.launch { uiState.tabClicked.action(tab) }
                    if (tab.item == uiState.selected) {
                        onTabReselect(tab)
                    } else {
                        onTabClick(tab)
                    }
                },
                Modifier.fillMaxWidth().testTag("bottom_navigation"),
            )
        }
        val popupHostState = rememberPopupHostState()
        if (collectAsState.value) {
            PopupHost(popupHostState)
        }
        // Starts as null until the effects flow emits, then passes each latest effect to showPopup
        // with the shared host state.
        showPopup(viewModel.uiEffectsProvider.effects().collectAsState(null).value, popupHostState)
        GlobalUiEffectsHandler(popupHostState, startUpdate, showAppUpdateSnackBar)
        HealthConnectPermissionsUiEffectsHandler(
            viewModel::healthConnectPermissionNotGranted,
            viewModel::healthConnectPermissionGranted,
        )
    }
}
