/*
 * Renders the Intercom consent withdrawal screen as a consent dialog inside a scaffold, with a
 * fullscreen loader over it and a system back handler. Each dialog button and the back gesture
 * launch a coroutine in the composition's scope. That coroutine runs the matching effect class,
 * which calls the view state's action. The screen-viewed action runs on first composition.
 */
package app.consent5

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.compose.ui.ConsentDialog
import androidx.activity.compose.BackHandler
import androidx.compose.ui.text.style.TextAlign
import app.loader.FullscreenLoader
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

@Composable
internal fun WithdrawIntercomConsentScreen(viewState: WithdrawIntercomConsentViewState) {

    val scope = rememberCoroutineScope()

    // Keyed on Unit, so it runs when the screen enters composition and not again on recomposition
    // with a new view state.
    LaunchedEffect(Unit) {
        viewState.screenViewed.action()
    }

    Scaffold(
        topBar = WithdrawIntercomConsentComposables.contentLambda,
        content = { padding ->

            ConsentDialog(
                iconResId = R.drawable.ic_consent_chat,
                titleResId = R.string.manage_your_data_withdraw_intercom_title_ft,
                descriptionResId = R.string.manage_your_data_withdraw_subtitle_intercom_ft,
                textAlign = TextAlign.Center,
                primaryButtonResId = R.string.manage_your_data_withdraw_intercom_positive_button,
                positiveButtonClick = remember(scope, viewState) {
                    { scope.launch { CancelWithdrawClickEffect(viewState)() } }
                },
                secondaryButtonResId = R.string.manage_your_data_withdraw_intercom_negative_button,
                negativeButtonClick = remember(scope, viewState) {
                    { scope.launch { WithdrawButtonClickEffect(viewState)() } }
                },
                modifier = Modifier.padding(padding)
            )
        }
    )

    FullscreenLoader(visible = viewState.showLoader)

    // While the loader shows, this handler stops intercepting back presses, so BackClickEffect is
    // not launched during that time.
    BackHandler(
        enabled = !viewState.showLoader,
        onBack = remember(scope, viewState) {
            { scope.launch { BackClickEffect(viewState)() } }
        }
    )
}
