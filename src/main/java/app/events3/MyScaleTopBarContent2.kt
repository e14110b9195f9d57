package app.events3

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import appbar.TitledTopAppBar
import actions.ActionFlow
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.res.stringResource as localizedString
import text.resolveString
import app.theme.colorsLocal as LocalColors
import app.ui.components3.NavAction
import app.ui.components3.VisibilityMode
import androidx.compose.foundation.layout.statusBarsPadding

/**
 * Top bar for the scale screen. Clicks arrive outside any coroutine, so each suspend action is
 * launched in scope.
 */
private class MyScaleTopBarContent(
    private val scope: CoroutineScope,
    private val onBackClicked: ActionFlow<suspend () -> Unit>,
    private val viewState: MyScaleViewState,
) {

    @Composable
    operator fun invoke() {
        // Each tap launches a new coroutine, so rapid taps can run an action more than once.
        TitledTopAppBar(
            modifier = Modifier
                .background(color = LocalColors.current.navColor, shape = RectangleShape)
                .statusBarsPadding(),
            navigation = NavAction.IconAction(
                icon = painterResource(id = R.drawable.ic_back),
                description = localizedString(R.string.a11y_back),
                onClick = { scope.launch { onBackClicked.action() } },
                enabled = true,
            ),
            title = resolveString(R.string.smart_scale_title),
            navigationAction = if (viewState.shouldShowWeightData) {
                // The add button exists only while shouldShowWeightData is true. Otherwise no
                // trailing action is shown.
                NavAction.IconAction(
                    icon = painterResource(id = R.drawable.ic_plus),
                    description = "Add data manually",
                    onClick = { scope.launch { viewState.addButtonClicked.action() } },
                )
            } else null,
            containerColor = LocalColors.current.navColor,
            visibilityMode = VisibilityMode.Default,
        )
    }

}
