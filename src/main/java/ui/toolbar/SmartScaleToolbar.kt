/*
 * Draws the smart scale screen's top bar, which stays visible. It has a back icon that calls
 * backClick, a localized title, and an info icon that calls helpClick. Both icons and the
 * background take their colors from the theme's valueN0. Callers supply the two handlers, and the
 * optional modifier goes straight to the bar.
 */
package ui.toolbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import appbar.TitledTopAppBar
import com.jalvivo.workoutme.R
import app.ui.components3.NavAction
import app.ui.components3.VisibilityMode
import resources.resolveString
import androidx.compose.ui.res.stringResource as localizedString
import app.theme.colorsLocal as LocalColors

@Composable
fun SmartScaleToolbar(
    backClick: () -> Unit,
    helpClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Icons, strings and colors are read in composition, so the bar picks up theme and locale
    // changes when it recomposes.
    TitledTopAppBar(
        backNavAction = NavAction.IconAction(
            icon = painterResource(R.drawable.ic_back),
            contentDescription = resolveString(R.string.a11y_back),
            onClick = backClick,
            true,
            null,
            null,
            null,
        ),
        title = localizedString(R.string.smart_scale_title),
        modifier = modifier,
        backgroundColor = LocalColors.current.valueN0,
        visibilityMode = VisibilityMode.AlwaysVisible,
        trailingAction =
            NavAction.IconAction(
                icon = painterResource(R.drawable.ic_action_info),
                contentDescription = "Help",
                onClick = helpClick,
                iconColorPalette = LocalColors.current.valueN0,
            )
    )
}
