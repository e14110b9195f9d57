/*
 * Draws the withdraw-scale-consent screen from one view state: a top bar with a back icon, the
 * consent dialog as the scaffold body, and a fullscreen loader over both. Each user input starts a
 * small effect object in one remembered coroutine scope, so the click callbacks stay
 * non-suspending while the view-state actions may suspend. While showLoader is true, the back icon
 * and system back are both disabled.
 */
package app.consent.withdraw3

import androidx.activity.compose.BackHandler
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.appbar.TitledTopAppBar
import app.loader.FullscreenLoader
import app.ui.components3.NavAction
import app.ui.components3.VisibilityMode
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

@Composable
internal fun WithdrawScaleConsentScreen(viewState: WithdrawScaleConsentViewState) {
    val scope = rememberCoroutineScope()
    // Keyed on Unit, the screen-viewed action runs once when the screen enters composition, not on
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        viewState.screenViewed.action()
    }
    Scaffold(
        topBar = {
            TitledTopAppBar(
                navAction = NavAction.IconAction(
                    icon = painterResource(R.drawable.ic_back),
                    contentDescription = stringResource(R.string.a11y_back),
                    onClick = { scope.launch { BackClickEffect(viewState).run() } },
                    enabled = !viewState.showLoader,
                ),
                visibilityMode = VisibilityMode.AlwaysVisible,
            )
        }
    ) { paddingValues ->
        ScaleConsentLambda(
            viewState,
            scope
        )(paddingValues)
    }
    FullscreenLoader(visible = viewState.showLoader)
    // Back navigation is only handled while no loader is shown.
    BackHandler(enabled = viewState.showLoader.not()) {
        scope.launch { BackButtonEffect(viewState).run() }
    }
}
