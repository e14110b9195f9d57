package app.consent.withdraw

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import appbar.TitledTopAppBar
import appbarmodel.AppBarAction
import app.ui.components3.VisibilityMode
import com.jalvivo.workoutme.R
import app.compose.ui.ConsentDialog
import kotlinx.coroutines.launch
import app.loader.FullscreenLoader
import androidx.compose.ui.res.stringResource as localizedString
import app.theme.LocaleTheme

@Composable
fun WithdrawDalnoLorAnalyticalConsentScreen(viewState: WithdrawDalnoLorAnalyticalConsentViewState) {
    // This scope is tied to the composition, so click blocks still running are cancelled when the
    // screen leaves.
    val scope = rememberCoroutineScope()

    // Keyed on Unit, so viewed runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewState.viewed.block() }

    Scaffold(
        topBar = {
            TitledTopAppBar(
                navigation = AppBarAction.NavAction(
                    onClick = { scope.launch { viewState.backClick.block() } },
                    icon = painterResource(R.drawable.ic_back),
                    title = localizedString(R.string.a11y_back)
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
                title = R.string.manage_your_data_withdraw_analytical_cycle_tracking_data_title,
                description = R.string.manage_your_data_withdraw_analytical_cycle_tracking_data_description,
                regulation = 5,
                keepShareText = R.string.manage_your_data_withdraw_cycle_tracking_keep_sharing_button,
                keepShareLambda = { scope.launch { viewState.cancelWithdrawButtonClick.block() } },
                stopShareText = R.string.manage_your_data_withdraw_cycle_tracking_stop_sharing_button,
                stopShareLambda = { scope.launch { viewState.withdrawButtonClick.block() } }
            )
        }
    )

    FullscreenLoader(visible = viewState.showLoader)
    // While the loader is visible, this handler is disabled, so system back is not routed to
    // backClick.
    BackHandler(enabled = !viewState.showLoader) { scope.launch { viewState.backClick.block() } }
}
