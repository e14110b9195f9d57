/*
 * Shows the withdraw-consent screen from a single view state. A back-arrow top bar, the dialog
 * content and a fullscreen loader are all driven by that state. Each user event launches the
 * matching ActionFlow in one remembered coroutine scope.
 */
package menopause.consent.withdraw

import androidx.activity.compose.BackHandler
import androidx.compose.material3.Scaffold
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
internal fun WithdrawConsentScreen(viewState: WithdrawMenopausePersonalizationConsentViewState) {
    // The scope is cancelled when this composable leaves composition, which also cancels any
    // action still running.
    val scope = rememberCoroutineScope()

    // With the Unit key, the screen-view action runs once per entry into composition and not again
    // on recomposition.
    LaunchedEffect(Unit) {
        scope.launch { viewState.screenView.action() }
    }
    Scaffold(
        topBar = {
            TitledTopAppBar(
                navAction = NavAction.IconAction(
                    icon = painterResource(R.drawable.ic_back),
                    contentDescription = stringResource(R.string.a11y_back),
                    onClick = { scope.launch { viewState.backClick.action() } },
                ),
                visibilityMode = VisibilityMode.AlwaysVisible,
            )
        },
        content = WithdrawConsentDialogContent(scope, viewState)
    )

    // The loader is visible while this consent type is being changed.
    FullscreenLoader(visible = viewState.areConsentsChanging)

    // While consents are changing, this handler is disabled, so a back press does not reach
    // backClick.
    BackHandler(
        enabled = !viewState.areConsentsChanging,
        onBack = { scope.launch { viewState.backClick.action() } }
    )
}
