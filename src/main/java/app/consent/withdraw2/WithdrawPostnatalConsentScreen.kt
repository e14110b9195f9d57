/*
 * Shows the postnatal consent withdrawal screen: a scaffold with a back-arrow top bar and a
 * consent dialog, with a fullscreen loader drawn over both. The dialog's withdraw and cancel
 * buttons and both back paths launch the view state's suspend actions in a scope tied to the
 * composition. While showLoader is true, the back arrow and the system back handler are both
 * disabled, so back navigation waits until loading ends.
 */
package app.consent.withdraw2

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
fun WithdrawPostnatalConsentScreen(viewState: WithdrawPostnatalConsentViewState) {
    // The scope lives as long as this composition, so actions still running when the screen leaves
    // are cancelled.
    val scope = rememberCoroutineScope()

    // The constant Unit key runs the effect once each time the screen enters composition, not on
    // every recomposition, so a screen view is reported once per showing.
    LaunchedEffect(Unit) {
        viewState.screenViewed.action()
    }

    Scaffold(
        topBar = {
            TitledTopAppBar(
                navAction = NavAction.IconAction(
                    icon = painterResource(R.drawable.ic_back),
                    contentDescription = stringResource(R.string.a11y_back),
                    onClick = { scope.launch { viewState.backClick.action() } },
                    enabled = !viewState.showLoader,
                ),
                visibilityMode = VisibilityMode.AlwaysVisible,
            )
        },
        content = {
            ConsentDialog(
                null,
                titleResId = R.string.manage_data_postnatal_personalization_title,
                descriptionResId = R.string.manage_data_postnatal_personalization_description,
                textAlign = TextAlign.Start,
                primaryButtonResId = R.string.manage_data_positive_button,
                positiveButtonClick = { scope.launch { viewState.withdrawButtonClick.action() } },
                secondaryButtonResId = R.string.manage_data_negative_button,
                negativeButtonClick = { scope.launch { viewState.cancelWithdrawButtonClick.action() } },
                modifier = Modifier.padding(it),
            )
        },
    )
    // The loader comes after the Scaffold so it is drawn on top of the content.
    FullscreenLoader(visible = viewState.showLoader)
    // System back goes to the same backClick action as the top-bar arrow. While this handler is
    // disabled, back presses go to other registered handlers.
    BackHandler(enabled = !viewState.showLoader) {
        scope.launch { viewState.backClick.action() }
    }
}
