/*
 * Renders the screen for withdrawing the diabetes personalization consent from a
 * WithdrawConsentViewState, launching each of its ActionFlow callbacks in a scope remembered by
 * the composition. A Scaffold holds a top bar with a back icon and a consent dialog. A fullscreen
 * loader covers both while areConsentsChanging is true, and the system back press is handled only
 * while it is false.
 */
package app.diabetes.consent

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
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

@Composable
fun WithdrawDiabetesPersonalizationConsentScreen(
    viewState: WithdrawConsentViewState
) {
    // Launched actions are cancelled when this composable leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    // With the Unit key, screenView fires once per entry into composition, not on recomposition,
    // and it uses the first composition's viewState.
    LaunchedEffect(Unit) {
        coroutineScope.launch { viewState.screenView.action() }
    }
    // In the dialog, the primary (positive) button cancels the withdrawal and the secondary
    // (negative) button confirms it.
    Scaffold(
        topBar = {
            TitledTopAppBar(
                navAction = NavAction.IconAction(
                    icon = painterResource(R.drawable.ic_back),
                    contentDescription = stringResource(R.string.a11y_back),
                    onClick = { coroutineScope.launch { viewState.backClick.action() } },
                ),
                visibilityMode = VisibilityMode.AlwaysVisible,
            )
        },
        content = { padding ->
            ConsentDialog(
                null,
                titleResId = R.string.diabetes_withdraw_personalization_screen_consent_title,
                descriptionResId = R.string.diabetes_withdraw_personalization_screen_consent_description,
                textAlign = TextAlign.Start,
                primaryButtonResId = R.string.diabetes_withdraw_personalization_screen_consent_cancel_button,
                positiveButtonClick = { coroutineScope.launch { viewState.cancelWithdrawButtonClick.action() } },
                secondaryButtonResId = R.string.diabetes_withdraw_personalization_screen_consent_confirm_button,
                negativeButtonClick = { coroutineScope.launch { viewState.withdrawButtonClick.action() } },
                modifier = Modifier.padding(padding),
            )
        },
    )
    // Drawn after the Scaffold, so it sits on top of it.
    FullscreenLoader(visible = viewState.areConsentsChanging)
    // While consents are changing, this handler is disabled and back presses never reach
    // backClick.
    BackHandler(!viewState.areConsentsChanging) { coroutineScope.launch { viewState.backClick.action() } }
}
