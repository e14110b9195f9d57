/*
 * Draws the app top bar on the theme's primary background in the default style, with a back icon
 * whose click runs a BackClickAction built from the given scope and back navigation handler.
 */
package stress2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import backnav.BackClickAction
import backnav.BackNavigationHandler
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import strings.localizedStringResource
import app.theme.colorsLocal as LocalAppColors
import topbar.AppTopBar
import topbar.model.TopBarNavigationIcon
import topbar.model.TopBarStyle

@Composable
internal fun BackNavigationTopBar(scope: CoroutineScope, backHandler: BackNavigationHandler) {
    // Remembered so recompositions reuse one click action, rebuilt only when scope or backHandler
    // changes.
    val onClick = remember(scope, backHandler) { BackClickAction(scope, backHandler) }
    AppTopBar(
        navigationIcon = TopBarNavigationIcon.Icon(
            painterResource(R.drawable.ic_back),
            localizedStringResource(R.string.a11y_back),
            onClick,
            true,
            null,
            null,
            null,
        ),
        backgroundColor = LocalAppColors.current.backgroundPrimary,
        style = TopBarStyle.Default,
    )
}
