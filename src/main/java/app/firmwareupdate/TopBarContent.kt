/*
 * Draws the firmware update top bar with a title and a back icon whose click runs the state's
 * back-click collector in the given scope.
 */
package app.firmwareupdate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import app.appbar.TitledTopAppBar
import androidx.compose.ui.res.stringResource
import app.text.StringResolver
import app.ui.components3.TopBarNavigation.IconAction
import app.firmwareupdate.FirmwareUpdateState
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun TopBarContent(
    scope: CoroutineScope,
    state: FirmwareUpdateState
) {
    val title = stringResource(R.string.firmware_update_title)
    // The collector is a suspend function, so the click launches it as a coroutine. The lambda is
    // rebuilt only when the scope or the state changes.
    val onBackClick: () -> Unit = remember(scope, state) {
        { scope.launch { state.firmwareUpdateScreenCollector() } }
    }
    TitledTopAppBar(
        title = title,
        navigationIcon = IconAction(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = StringResolver.resolve(R.string.a11y_back),
            onClick = onBackClick
        )
    )
}
