/*
 * Builds the screen's top app bar from the onboarding flow in viewModel, and shows the title in
 * every case. The back check compares with ScanMode.Default by equality, while the skip check
 * tests for the ScanMode.QrCode type. A flow that is neither gets a bar with no action on either
 * side. Both click handlers are remembered with scope and viewModel as keys.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import app.appbar.TitledTopAppBar
import androidx.compose.ui.res.stringResource
import app.scale.ScanMode
import app.theme.colorsLocal as LocalAppColors
import app.ui.components3.NavAction
import app.ui.components3.VisibilityMode
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope

// Top bar: a back action on the default flow, a skip action on the QR code flow.
@Composable
fun BelnoRexContent(
    viewModel: WelcomeScalesViewState,
    scope: CoroutineScope,
) {
    val isDefault = viewModel.onboardingFlow == ScanMode.Default
    val navigationAction = if (isDefault) {
        val onBackClick = remember(scope, viewModel) { BackClickAction(viewModel, scope) }
        NavAction.IconAction(
            painterResource(R.drawable.ic_back),
            stringResource(R.string.a11y_back),
            onBackClick,
            true,
            null,
            null,
            null,
        )
    } else {
        null
    }
    val title = stringResource(R.string.smart_scale_title)
    val endAction = if (viewModel.onboardingFlow is ScanMode.QrCode) {
        val skipText = stringResource(R.string.scale_onboarding_skip)
        val skipColor = LocalAppColors.current.textSecondary
        // WelcomeActionThunk is a Function0<Any>. Because of erasure, the unchecked cast to () ->
        // Unit only checks Function0 at runtime. Index 0 returns Unit, which matches what the bar
        // expects.
        @Suppress("UNCHECKED_CAST")
        val onSkipClick = remember(scope, viewModel) { WelcomeActionThunk(0, scope, viewModel) } as () -> Unit
        NavAction.TextAction(skipText, skipColor, onSkipClick)
    } else {
        null
    }
    TitledTopAppBar(
        title = title,
        navAction = navigationAction,
        action = endAction,
        visibilityMode = VisibilityMode.AlwaysVisible,
    )
}
