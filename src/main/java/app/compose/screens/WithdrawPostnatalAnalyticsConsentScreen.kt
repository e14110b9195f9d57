package app.compose.screens

import activity.BackHandler
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.appbar.TitledTopAppBar
import app.compose.ui.ConsentDialog
import app.loader.FullscreenLoader
import app.ui.components3.NavAction
import app.ui.components3.VisibilityMode
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.workoutme.R
import redux.UiEffect
import kotlinx.coroutines.launch
import layout.padding
import resources.PainterResources
import strings.StringResolver

@Composable
fun WithdrawPostnatalAnalyticsConsentScreen(
    viewState: WithdrawPostnatalAnalyticsConsentViewState,
    uiEffect: UiEffect?
) {
    val scope = rememberCoroutineScope()
    val popupHostState = rememberPopupHostState()

    // The Unit key runs this once when the screen enters composition, not on every recomposition,
    // so the screen-viewed action fires once.
    LaunchedEffect(key1 = Unit, block = {
        viewState.screenViewed.action()
    })

    Scaffold(topBar = {
        TitledTopAppBar(
            navAction = NavAction.IconAction(
                icon = PainterResources.painterResource(R.drawable.ic_back),
                contentDescription = StringResolver.stringResource(R.string.a11y_back),
                enabled = !viewState.showLoader,
                onClick = {
                    scope.launch {
                        // The actions are suspend functions, so they run in the composition's
                        // scope, which is cancelled when the screen leaves composition.
                        viewState.backClick.action()
                    }
                }
            ),
            visibilityMode = VisibilityMode.AlwaysVisible
        )
    }, content = { padding ->
        ConsentDialog(
            null,
            screenTitleId = R.string.manage_data_postnatal_analytics_title,
            descriptionId = R.string.manage_data_recovery_analytics_description,
            5,
            positiveButtonId = R.string.manage_data_positive_button,
            onPositiveButtonClick = {
                scope.launch {
                    // The positive button cancels the withdrawal. The negative button below
                    // performs it.
                    viewState.cancelWithdrawButtonClick.action()
                }
            },
            negativeButtonId = R.string.manage_data_negative_button,
            onNegativeButtonClick = {
                scope.launch {
                    viewState.withdrawButtonClick.action()
                }
            },
            modifier = Modifier.padding(
                padding = padding
            )
        )
    })

    // Drawn after the Scaffold so it covers the whole screen.
    FullscreenLoader(isVisible = viewState.showLoader)

    PopupHost(
        hostState = popupHostState,
    )

    // Like the top bar back icon, this is disabled while the loader shows, and both call the same
    // backClick.
    BackHandler(
        enabled = !viewState.showLoader,
        onBack = {
            scope.launch {
                viewState.backClick.action()
            }
        }
    )
}
