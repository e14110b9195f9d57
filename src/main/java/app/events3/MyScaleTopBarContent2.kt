/*
 * Draws the scale screen's top app bar with a back icon, a localized title and, only when weight
 * data is shown, a plus icon. Each icon tap launches its suspend ActionFlow in the held coroutine
 * scope, so the click handler returns at once and the action runs asynchronously. The bar uses the
 * theme's nav colour both as the modifier background and as backgroundColor. It adds status-bar
 * padding so it sits below the system status bar.
 */
package app.events3

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import app.appbar.TitledTopAppBar
import actions.ActionFlow
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.res.stringResource as localizedString
import app.theme.colorsLocal as LocalColors
import app.ui.components3.NavAction
import app.ui.components3.VisibilityMode
import androidx.compose.foundation.layout.statusBarsPadding

class MyScaleTopBarContent(
    private val scope: CoroutineScope,
    private val onBackClicked: ActionFlow<suspend () -> Unit>,
    private val viewState: MyScaleViewState,
) {

    /** The bar as a composable lambda, the form the Java screen hands to its scaffold. */
    val content: @Composable () -> Unit = { invoke() }

    /**
     * Reads LocalColors.current, so it must run inside a composition that provides that theme
     * local.
     */
    @Composable
    operator fun invoke() {
        TitledTopAppBar(
            modifier = Modifier
                .background(color = LocalColors.current.navColor, shape = RectangleShape)
                .statusBarsPadding(),
            navAction = NavAction.IconAction(
                icon = painterResource(id = R.drawable.ic_back),
                contentDescription = localizedString(R.string.a11y_back),
                onClick = { scope.launch { onBackClicked.action() } },
                enabled = true,
            ),
            title = localizedString(R.string.smart_scale_title),
            action = if (viewState.shouldShowWeightData) {
                // This action is rebuilt from shouldShowWeightData on each recomposition, so it
                // appears or disappears as the view state changes. Its content description is a
                // fixed English string.
                NavAction.IconAction(
                    icon = painterResource(id = R.drawable.ic_plus),
                    contentDescription = "Add data manually",
                    onClick = { scope.launch { viewState.addButtonClicked.action() } },
                )
            } else null,
            backgroundColor = LocalColors.current.navColor,
            visibilityMode = VisibilityMode.NeverVisible,
        )
    }

}
