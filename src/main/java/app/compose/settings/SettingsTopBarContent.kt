/*
 * Draws the settings top bar with a localized title and a back icon. Clicking the icon launches
 * the loaded state's back action in the given scope.
 */
package app.compose.settings

import androidx.compose.runtime.Composable
import app.appbar.TitledTopAppBar
import androidx.compose.ui.res.stringResource
import app.ui.components3.NavAction
import com.jalvivo.obvibex.nortetix.screens.settings.SettingsViewState
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.res.painterResource

@Composable
fun SettingsTopBarContent(
    settings: SettingsViewState.Loaded,
    scope: CoroutineScope
) {
    // The back icon's content description comes from a string resource, so accessibility services
    // read a localized label.
    TitledTopAppBar(
        title = stringResource(id = R.string.personal_program_settings_title),
        navAction = NavAction.IconAction(
            icon = painterResource(id = R.drawable.ic_back),
            contentDescription = stringResource(R.string.a11y_back),
            onClick = { scope.launch { settings.backClick.action() } }
        )
    )
}
