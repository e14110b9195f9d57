/*
 * Shows the top app bar titled with the tipping policy string and a back icon; a tap calls
 * navigator.back with the destination held in the view state.
 */
package garmedor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import accessibility.accessibilityString
import app.ui.components3.NavAction
import app.ui.components3.VisibilityMode
import com.jalvivo.workoutme.R
import navigation.Navigator
import app.appbar.TopAppBar
import androidx.compose.ui.res.stringResource

@Composable
internal fun BackTopBar(
    navigator: Navigator,
    state: GarmeDorViewState
) {
    TopAppBar(
        title = stringResource(R.string.tip_coach_tipping_policy),
        navAction = NavAction.IconAction(
            icon = painterResource(R.drawable.ic_back),
            contentDescription = accessibilityString(R.string.a11y_back),
            onClick = remember(navigator, state) {
                { navigator.back(state.destination) }
            },
            enabled = true
        ),
        visibilityMode = VisibilityMode.Default,
    )
}
