package app.data.tracking

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import appbar.TitledTopAppBar
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.workoutme.R
import redux.UiEffect
import kotlinx.coroutines.launch
import app.ui.components3.NavAction
import sleep.dashboard.StatefulItemContent
import app.theme.colorsLocal as LocalColors
import app.actions2.MockHealthDataViewState

/**
 * Inclusive at both ends: 10 and 250 are both in range.
 */
internal val hrvRange = 10..250

@Composable
internal fun BandDebugHrvPanelScreen(viewState: MockHealthDataViewState, uiEffect: UiEffect?) {
    val coroutineScope = rememberCoroutineScope()
    val popupHostState = rememberPopupHostState()
    // The popup host gets its own state, created and remembered once per composition.
    PopupHost(hostState = popupHostState)
    Scaffold(
        topBar = {
            TitledTopAppBar(
                title = viewState.title,
                navAction = NavAction.IconAction(
                    painterResource = painterResource(id = R.drawable.ic_back),
                    contentDescription = stringResource(id = R.string.a11y_back),
                    onClick = { coroutineScope.launch { HrvPanelEffectCollector(viewState)() } },
                ),
            )
        },
        backgroundColor = LocalColors.current.background,
    ) {
        StatefulItemContent(viewState, uiEffect)
    }
}
