/*
 * Builds the screen's top app bar with a localised title and a back icon.
 */
package app.scales.weightrecords

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.appbar.TitledTopAppBar
import app.ui.components3.NavAction
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun RecordsTopBar(
    navigator: CoroutineScope,
    state: WeightRecordsViewState
) {
    val title = stringResource(R.string.scale_debug_weight_records_title)
    val icon = painterResource(R.drawable.ic_back)

    // Launching on navigator lets the click return at once without waiting for the back action.
    // Each tap starts a new coroutine.
    val numShadesUseCase = { navigator.launch { state.backClicked.action() } }
    val cbd = stringResource(R.string.a11y_back)
    val navAction = NavAction.IconAction(
        icon = icon,
        contentDescription = cbd,
        onClick = { numShadesUseCase() }
    )
    TitledTopAppBar(
        title = title,
        navAction = navAction
    )
}
