package app.consent5

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.compose.ui.ConsentDialog
import app.launcher.ActionButton2
import app.loader.FullscreenLoader
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

@Composable
internal fun WithdrawIntercomConsentScreen(viewState: WithdrawIntercomConsentViewState) {

    val scope = rememberCoroutineScope()

    // Keyed on Unit, so the screen-viewed action runs once on entering composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        viewState.screenViewed.value()
    }

    Scaffold(
        topBar = WithdrawIntercomConsentComposables.contentLambda,
        content = { padding ->

            ConsentDialog(
                icon = R.drawable.ic_consent_chat,
                header = R.string.manage_your_data_withdraw_intercom_title_ft,
                subHeader = R.string.manage_your_data_withdraw_subtitle_intercom_ft,
                contentHeight = 3,
                primaryButtonText = R.string.manage_your_data_withdraw_intercom_positive_button,
                onPrimaryButtonClick = remember(scope, viewState) {
                    { scope.launch { CancelWithdrawClickEffect(viewState)() } }
                },
                secondaryButtonText = R.string.manage_your_data_withdraw_intercom_negative_button,
                onSecondaryButtonClick = remember(scope, viewState) {
                    { scope.launch { WithdrawButtonClickEffect(viewState)() } }
                },
                modifier = Modifier.padding(padding)
            )
        }
    )

    // The loader and the back button are never shown together, so back is hidden while loading.
    FullscreenLoader(isVisible = viewState.showLoader)

    ActionButton2(
        visible = !viewState.showLoader,
        listener = remember(scope, viewState) {
            { scope.launch { BackClickEffect(viewState)() } }
        }
    )
}
