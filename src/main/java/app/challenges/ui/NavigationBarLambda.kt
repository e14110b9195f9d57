package app.challenges.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import app.appbar.TopAppBar
import app.navigation.Navigator
import app.screen.ScreenState
import app.ui.components3.NavAction
import androidx.compose.ui.res.stringResource as localizedString

import com.jalvivo.workoutme.R

/**
 * Renders the navigation bar.
 */
@Composable
internal fun NavigationBar(
    screenState: ScreenState,
    navigator: Navigator,
) =
    TopAppBar(
        title = screenState.title,
        navAction = NavAction.IconAction(
            iconPainter = painterResource(id = R.drawable.ic_back),
            contentDescription = localizedString(R.string.a11y_back),
            onClick = { navigator.navigateBack(screenState) },
            isEnabled = true,
        ),
    )
