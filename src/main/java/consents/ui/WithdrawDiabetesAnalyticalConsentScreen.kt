package consents.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.compose.ui.ConsentDialog
import app.launcher.ActionButton
import app.loader.FullscreenLoader
import com.jalvivo.obvibex.designsystem.organism.ContentContainer
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import stress2.BackButtonContent
import zu.execute

@Composable
fun WithdrawDiabetesAnalyticalConsentScreen(
    viewState: WithdrawDiabetesAnalyticalConsentViewState
) {
    val coroutineScope = rememberCoroutineScope()
    // Keyed on Unit, so the screen-view action fires once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        // Runs in the remembered scope, which is cancelled when this screen leaves composition.
        coroutineScope.launch { viewState.screenView.execute() }
    }
    ContentContainer(
        topBar = {
            BackButtonContent(onBackClick = { coroutineScope.launch { viewState.backClick.execute() } })
        },
        content = { padding ->
            ConsentDialog(
                null,
                title = R.string.diabetes_withdraw_analytical_screen_purposes_consent_title,
                description = R.string.diabetes_withdraw_analytical_screen_purposes_consent_description,
                5,
                cancelButton = R.string.diabetes_withdraw_analytical_screen_purposes_consent_cancel_button,
                onCancel = { coroutineScope.launch { viewState.cancelWithdrawButtonClick.action() } },
                confirmButton = R.string.diabetes_withdraw_analytical_screen_purposes_consent_confirm_button,
                onConfirm = { coroutineScope.launch { viewState.withdrawButtonClick.action() } },
                modifier = Modifier.padding(padding),
            )
        },
    )
    // Drawn after the container so it overlays the dialog while consents change.
    FullscreenLoader(viewState.areConsentsChanging)
    // Enabled only while no consent change is in progress, so back cannot fire mid-change.
    ActionButton(!viewState.areConsentsChanging) { coroutineScope.launch { viewState.backClick.action() } }
}
