/*
 * Shows a consent-withdrawal screen and forwards every user event to a suspend action held in the
 * view state. Each click launches its action in a coroutine scope remembered with the composition.
 * The viewed action runs when the screen enters composition. While showLoader is true, a
 * fullscreen loader covers the scaffold and system back is turned off.
 */
package app.consent.withdraw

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
import app.ui.components3.NavAction
import app.ui.components3.VisibilityMode
import com.jalvivo.workoutme.R
import app.compose.ui.ConsentDialog
import kotlinx.coroutines.launch
import app.loader.FullscreenLoader
import app.theme.LocaleTheme

@Composable
fun WithdrawDalnoLorAnalyticalConsentScreen(viewState: WithdrawDalnoLorAnalyticalConsentViewState) {
    // Actions launched here are cancelled once the screen leaves composition.
    val scope = rememberCoroutineScope()

    // The Unit key runs this once per entry into composition, not again when a new view state
    // recomposes the screen.
    LaunchedEffect(Unit) { viewState.viewed.action() }

    // The primary "keep sharing" button calls cancelWithdrawButtonClick, and the secondary "stop
    // sharing" button calls withdrawButtonClick.
    Scaffold(
        topBar = {
            TitledTopAppBar(
                navAction = NavAction.IconAction(
                    onClick = { scope.launch { viewState.backClick.action() } },
                    icon = painterResource(R.drawable.ic_back),
                    contentDescription = stringResource(R.string.a11y_back)
                ),
                backgroundColor = LocaleTheme.colorsLocal.current.white,
                visibilityMode = VisibilityMode.NeverVisible
            )
        },
        containerColor = LocaleTheme.colorsLocal.current.white,
        content = {
            ConsentDialog(
                null,
                modifier = Modifier.padding(it),
                titleResId = R.string.manage_your_data_withdraw_analytical_cycle_tracking_data_title,
                descriptionResId = R.string.manage_your_data_withdraw_analytical_cycle_tracking_data_description,
                textAlign = TextAlign.Start,
                primaryButtonResId = R.string.manage_your_data_withdraw_cycle_tracking_keep_sharing_button,
                positiveButtonClick = { scope.launch { viewState.cancelWithdrawButtonClick.action() } },
                secondaryButtonResId = R.string.manage_your_data_withdraw_cycle_tracking_stop_sharing_button,
                negativeButtonClick = { scope.launch { viewState.withdrawButtonClick.action() } }
            )
        }
    )

    // The loader is composed after the Scaffold, so it draws on top of it.
    FullscreenLoader(visible = viewState.showLoader)
    // Back is blocked while loading, so backClick can't run during a pending action.
    BackHandler(enabled = !viewState.showLoader) { scope.launch { viewState.backClick.action() } }
}
