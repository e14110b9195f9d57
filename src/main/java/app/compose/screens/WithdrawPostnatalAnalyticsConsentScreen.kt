/*
 * Renders the postnatal analytics withdrawal screen from its view state. It draws a top bar with a
 * back icon, a consent dialog with two buttons, a fullscreen loader and a popup host. Every click
 * starts the matching suspend action from the view state in a coroutine from
 * rememberCoroutineScope, so the work is cancelled if the screen leaves composition. While
 * showLoader is true, both the back icon and the system back handler are disabled, so back cannot
 * be triggered during a consent change.
 */
package app.compose.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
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

@Composable
fun WithdrawPostnatalAnalyticsConsentScreen(
    viewState: WithdrawPostnatalAnalyticsConsentViewState,
    uiEffect: UiEffect?
) {
    val scope = rememberCoroutineScope()
    val popupHostState = rememberPopupHostState()

    // The Unit key makes this run once when the screen enters composition. Later recompositions
    // with a new viewState do not report the screen view again.
    LaunchedEffect(key1 = Unit, block = {
        viewState.screenViewed.action()
    })

    Scaffold(topBar = {
        TitledTopAppBar(
            navAction = NavAction.IconAction(
                icon = painterResource(R.drawable.ic_back),
                contentDescription = stringResource(R.string.a11y_back),
                enabled = !viewState.showLoader,
                onClick = {
                    scope.launch {
                        // The back icon and the system back handler below both call backClick, so
                        // both paths lead to the same navigation.
                        viewState.backClick.action()
                    }
                }
            ),
            visibilityMode = VisibilityMode.AlwaysVisible
        )
    }, content = { padding ->
        ConsentDialog(
            null,
            titleResId = R.string.manage_data_postnatal_analytics_title,
            descriptionResId = R.string.manage_data_recovery_analytics_description,
            textAlign = TextAlign.Start,
            primaryButtonResId = R.string.manage_data_positive_button,
            positiveButtonClick = {
                scope.launch {
                    // The primary, positive button keeps the consent by cancelling the withdrawal.
                    viewState.cancelWithdrawButtonClick.action()
                }
            },
            secondaryButtonResId = R.string.manage_data_negative_button,
            negativeButtonClick = {
                scope.launch {
                    // The secondary, negative button is the one that actually withdraws the
                    // consent.
                    viewState.withdrawButtonClick.action()
                }
            },
            modifier = Modifier.padding(padding)
        )
    })

    // Drawn after the Scaffold so that it appears on top of the dialog while a consent change is
    // running.
    FullscreenLoader(visible = viewState.showLoader)

    PopupHost(
        hostState = popupHostState,
    )

    // Shares the back icon's enabled condition, so system back does nothing here while the loader
    // shows.
    BackHandler(
        enabled = !viewState.showLoader,
        onBack = {
            scope.launch {
                viewState.backClick.action()
            }
        }
    )
}
