/*
 * Draws a Material top app bar with an empty title, a back arrow in the navigation slot and a
 * close cross among the actions. Either callback may be null; its button is then still drawn but
 * does nothing when tapped.
 */
package measurements

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import app.measurement.ui.MeasurementProps

/**
 * The measurement step's top bar: back reports the shown step's index, close leaves the flow.
 */
@Composable
fun MeasurementTopBar(
    state: MeasurementProps,
    onBackClick: ((Int) -> Unit)?,
    onCloseClick: (() -> Unit)?,
) {
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = { onBackClick?.invoke(state.pagerState.pageIndex) }) {
                // The page index is read inside the click lambda, when the button is tapped. With
                // no content description, screen readers give the icon no label.
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
        },
        actions = {
            IconButton(onClick = { onCloseClick?.invoke() }) {
                // A null onCloseClick leaves this tap without effect.
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        }
    )
}
