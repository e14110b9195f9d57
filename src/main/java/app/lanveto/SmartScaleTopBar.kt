package app.lanveto

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.appbar.TitledTopAppBar
import app.theme.colorsLocal as LocalAppColors
import app.ui.components3.NavAction
import app.ui.components3.VisibilityMode
import com.jalvivo.workoutme.R

/**
 * The smart scale sign-in screen's top bar, in the form LanveToContent calls: the title, a back
 * button and a skip action.
 */
@Composable
fun SmartScaleScreenContent(
    onBack: () -> Unit,
    onSkipClicked: () -> Unit,
) {
    TitledTopAppBar(
        title = stringResource(R.string.smart_scale_title),
        navAction = NavAction.IconAction(painterResource(R.drawable.ic_back), stringResource(R.string.a11y_back), onBack),
        action = NavAction.TextAction(stringResource(R.string.scale_onboarding_skip), LocalAppColors.current.textSecondary, onSkipClicked),
        visibilityMode = VisibilityMode.AlwaysVisible,
    )
}
