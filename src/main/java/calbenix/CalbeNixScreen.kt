/*
 * Shows the prosthetics-personalization withdraw-consent screen from a CalbeNixViewState. It fires
 * screenViewed once on entry, and the dialog buttons launch the state's suspend actions on a
 * composition-bound scope. The positive button launches cancelWithdrawButtonClick and the negative
 * button launches withdrawButtonClick. While showLoader is true, a fullscreen loader is shown and
 * both the back icon and the system back handler are disabled.
 */
package calbenix

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.activity.compose.BackHandler
import app.appbar.TitledTopAppBar
import app.compose.ui.ConsentDialog
import app.loader.FullscreenLoader
import app.ui.components3.NavAction
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

@Composable
fun CalbeNixScreen(viewState: CalbeNixViewState) {
    // Coroutines launched from click lambdas on this scope are cancelled when the screen leaves
    // composition.
    val coroutineScope = rememberCoroutineScope()
    // Keyed on Unit, so screenViewed runs once per entry into composition and not on each
    // recomposition with a new viewState.
    LaunchedEffect(Unit) {
        viewState.screenViewed.action()
    }

    Scaffold(
        topBar = {
            TitledTopAppBar(
                navAction = NavAction.IconAction(
                    icon = painterResource(R.drawable.ic_back),
                    contentDescription = stringResource(R.string.a11y_back),
                    onClick = { coroutineScope.launch { viewState.backClick.action() } },
                    enabled = !viewState.showLoader
                ),
            )
        }
    ) { innerPadding ->
        ConsentDialog(
            iconResId = null,
            titleResId = R.string.manage_data_prosthetics_personalization_title,
            descriptionResId = R.string.manage_data_prosthetics_personalization_description,
            textAlign = TextAlign.Start,
            primaryButtonResId = R.string.manage_data_positive_button,
            secondaryButtonResId = R.string.manage_data_negative_button,
            positiveButtonClick = { coroutineScope.launch { viewState.cancelWithdrawButtonClick.action() } },
            negativeButtonClick = { coroutineScope.launch { viewState.withdrawButtonClick.action() } },
            modifier = Modifier.padding(innerPadding),

            )
    }

    FullscreenLoader(visible = viewState.showLoader)
    // Mirrors the top-bar back icon: both are disabled while loading, and both launch the same
    // backClick action.
    BackHandler(
        enabled = !viewState.showLoader,
        onBack = { coroutineScope.launch { viewState.backClick.action() } },
    )
}
