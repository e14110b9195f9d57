/*
 * Draws the hips measurement step as a full-size scaffold: the measurement top bar, then a divider
 * over the hips content. Both next and system back pass the pager's current page index to their
 * callbacks.
 */
package app.telneto.hips

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.measurement.ui.HipsProps
import app.theme.colorsLocal as LocalAppColors
import measurements.MeasurementTopBar

/**
 * The hips step: the measurement top bar over the hips content; save goes forward from the shown
 * page, system back goes a step back.
 */
@Composable
fun HipsScreen(
    viewState: State<HipsProps>,
    onBackClick: ((Int) -> Unit)?,
    onNextClick: ((Int) -> Unit)?,
    onCloseClick: (() -> Unit)?,
    onValueChanged: ((String) -> Unit)?,
) {
    val state = viewState.value
    // Read from composition locals here and handed to the content.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { MeasurementTopBar(state, onBackClick, onCloseClick) },
        backgroundColor = LocalAppColors.current.background
    ) {
        // imePadding keeps the column clear of the soft keyboard while typing.
        Column(Modifier.imePadding()) {
            Divider(color = LocalAppColors.current.divider)
            // The next callback forwards only the props' page index; a null onNextClick turns it
            // into a no-op.
            HipsContent(
                state,
                keyboardController,
                focusManager,
                { props -> onNextClick?.invoke(props.pagerState.pageIndex) },
                onValueChanged,
            )
        }
    }
    // With onBackClick null, system back is still taken here but does nothing; on page 2 it calls
    // onBackClick(2).
    BackHandler { onBackClick?.invoke(state.pagerState.pageIndex) }
}
