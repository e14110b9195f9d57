/*
 * The waist measurement screen builds a full-size scaffold with the measurement top bar above the
 * waist content. It sends system back presses to the same back callback the top bar uses, passing
 * the current pager page index.
 */
package measurements

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.measurement.ui.WaistProps
import app.theme.colorsLocal as LocalAppColors

@Composable
fun WaistScreen(
    viewState: State<WaistProps>,
    onBackClick: ((Int) -> Unit)?,
    onValueChanged: ((String) -> Unit)?,
    onCloseClick: (() -> Unit)?,
    onContinueClick: ((Int) -> Unit)?
) {
    // Reading value during composition subscribes this composable, so every new props value
    // recomposes the screen.
    val state = viewState.value
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { MeasurementTopBar(state, onBackClick, onCloseClick) },
        backgroundColor = LocalAppColors.current.background
    ) {
        WaistScreenContent(state, keyboardController, focusManager, onValueChanged, onContinueClick)
    }

    // BackHandler is enabled by default, so a back press is consumed even when onBackClick is
    // null, and then nothing happens.
    BackHandler { onBackClick?.invoke(state.pagerState.pageIndex) }
}
