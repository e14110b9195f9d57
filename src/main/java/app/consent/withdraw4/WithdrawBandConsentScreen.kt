/*
 * Draws the withdraw-consent screen from a view state. A scaffold holds a top bar and a consent
 * dialog whose two buttons launch the matching suspend actions. A fullscreen loader and a
 * system-back handler follow, both driven by the loader flag. The screen-viewed action is sent
 * once, on first composition.
 */
package app.consent.withdraw4

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.appbar.TitledTopAppBar
import androidx.activity.compose.BackHandler
import androidx.compose.ui.text.style.TextAlign
import com.jalvivo.workoutme.R
import app.compose.ui.ConsentDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.loader.FullscreenLoader

@Composable
internal fun WithdrawBandConsentScreen(viewState: WithdrawBandConsentViewState) {
    // Remembered across recompositions so the plain click callbacks can launch the suspend
    // actions; its jobs are cancelled when this composable leaves composition.
    val scope: CoroutineScope = rememberCoroutineScope()
    // Keyed on Unit, so it runs once when the screen enters composition, not again for each new
    // view state.
    LaunchedEffect(Unit) { viewState.screenViewed.action() }
    Scaffold(
        topBar = { TitledTopAppBar() }
    ) { paddingValues ->
        ConsentDialog(
            modifier = Modifier.padding(paddingValues),
            iconResId = R.drawable.ic_consent_heart,
            titleResId = R.string.manage_your_data_withdraw_title,
            descriptionResId = viewState.descriptionRes,
            textAlign = TextAlign.Center,
            secondaryButtonResId = R.string.manage_your_data_withdraw_negative_button_ft,
            negativeButtonClick = { scope.launch { viewState.cancelWithdrawButtonClick.action() } },
            primaryButtonResId = R.string.manage_your_data_withdraw_positive_button,
            positiveButtonClick = { scope.launch { viewState.withdrawButtonClick.action() } },
        )
    }
    // Visible whenever showLoader is true, which is while either band consent is being changed.
    FullscreenLoader(visible = viewState.showLoader)
    // System back runs backClick; it is disabled whenever the loader shows.
    BackHandler(enabled = !viewState.showLoader) { scope.launch { viewState.backClick.action() } }
}
