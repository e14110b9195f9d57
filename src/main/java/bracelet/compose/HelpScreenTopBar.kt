/*
 * Draws the help screen's top app bar: a localized title and an always-visible back icon whose
 * click handler is a ModeLaunchAction built from the navigator scope and the view state.
 */
package bracelet.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.actions.ModeLaunchAction
import app.appbar.TitledTopAppBar
import app.ui.components3.NavAction.IconAction
import app.ui.components3.VisibilityMode
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope

class HelpScreenTopBar(
    private val navigator: CoroutineScope,
    private val state: HelpIssuesViewState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TitledTopAppBar(
            title = stringResource(R.string.help_screen_title),
            navigationAction = IconAction(
                icon = painterResource(R.drawable.ic_back),
                contentDescription = stringResource(R.string.a11y_back),
                onClick = remember(navigator, state) {
                    ModeLaunchAction(1, state, navigator)
                }
            ),
            visibilityMode = VisibilityMode.Visible
        )
    }
}
