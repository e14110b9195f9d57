/*
 * Shows the sound settings app bar with a fixed title and a back icon whose click runs
 * BackClickAction.
 */
package soundsettings

import actions.ActionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource as descriptionString
import app.appbar.TitledTopAppBar
import app.ui.components3.NavAction.IconAction
import navbar.TopAppBarType
import app.resources.string
import app.theme.colorsLocal as LocalBMColors
import com.jalvivo.workoutme.R

@Composable
fun SoundSettingsTopBar(
    navigation: ActionScope,
    state: SoundSettingsViewState.Loaded,
) {
    val title = string(R.string.sounds_settings_title)
    // The back action is keyed on navigation and state, so a new state yields a new action object.
    val onBackAction = remember(navigation, state) {
        BackClickAction(state, navigation)
    }
    // The bar background comes from the theme's background color through the current local colors.
    TitledTopAppBar(
        title = title,
        navAction = IconAction(
            icon = painterResource(R.drawable.ic_back),
            contentDescription = descriptionString(R.string.a11y_back),
            onClick = onBackAction,
            true,
            null,
            null,
            null,
        ),
        backgroundColor = LocalBMColors.current.background,
    )
}
