/*
 * Renders the withdraw screen from a view state: a top bar with a back icon, a consent dialog, and
 * a full-screen loader. In the dialog, the primary button keeps the consent and the secondary
 * button withdraws it. Every callback launches the matching ActionFlow action in one remembered
 * coroutine scope. While areConsentsChanging is true, the back icon and system back are disabled
 * and the loader is shown.
 */
package consent.menopause.withdraw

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
fun WithdrawMenopauseAnalyticalConsentScreen(
    viewState: WithdrawMenopauseAnalyticalConsentViewState
) {
    // This scope is tied to the composition, so actions still running are cancelled when the
    // screen leaves composition.
    val scope = rememberCoroutineScope()

    // Keyed on Unit, so the screen-view action runs once when the screen enters composition, not
    // on each recomposition that brings a new view state.
    LaunchedEffect(Unit) {
        scope.launch {
            viewState.screenView.action()
        }
    }

    Scaffold(
        topBar = {
            TitledTopAppBar(
                navAction = NavAction.IconAction(
                    icon = painterResource(R.drawable.ic_back),
                    contentDescription = stringResource(R.string.a11y_back),
                    onClick = {
                        scope.launch {
                            viewState.backClick.action()
                        }
                    },
                    enabled = !viewState.areConsentsChanging,
                ),
                visibilityMode = VisibilityMode.AlwaysVisible,
            )
        },
        content = { paddings ->
            ConsentDialog(
                null,
                titleResId = R.string.menopause_withdraw_analytical_screen_purposes_consent_title,
                descriptionResId = R.string.menopause_withdraw_analytical_screen_purposes_consent_description,
                textAlign = TextAlign.Start,
                primaryButtonResId = R.string.menopause_withdraw_consent_cancel_button,
                modifier = Modifier.padding(paddings),
                positiveButtonClick = {
                    scope.launch {
                        // The primary button keeps the consent: it sends the cancel action, not
                        // the withdraw one.
                        viewState.cancelWithdrawButtonClick.action()
                    }
                },
                secondaryButtonResId = R.string.menopause_withdraw_consent_confirm_button,
                negativeButtonClick = {
                    scope.launch {
                        viewState.withdrawButtonClick.action()
                    }
                }
            )
        }
    )

    // The loader uses the same flag that disables back navigation, so both stay in step while a
    // consent change runs.
    FullscreenLoader(visible = viewState.areConsentsChanging)

    // System back acts like the back click while no consent change is in progress.
    BackHandler(enabled = !viewState.areConsentsChanging) {
        scope.launch {
            viewState.backClick.action()
        }
    }
}
