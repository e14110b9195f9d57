/*
 * Lays out the consent screen as a scaffold: its top-bar back icon launches ConsentDismissEffect
 * and its body is the consent dialog. A fullscreen loader and a system back handler come after the
 * scaffold. All handlers launch on one scope tied to the composition, so work they start is
 * cancelled when the screen leaves composition.
 */
package personaldata.wheelchair

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.appbar.TitledTopAppBar
import app.loader.FullscreenLoader
import app.ui.components3.NavAction
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun WithdrawWheelchairConsentScreen(viewState: WithdrawWheelchairConsentViewState) {
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    // Keyed on Unit, so the screen-viewed action runs once when the screen enters composition, not
    // again for each new view state.
    LaunchedEffect(key1 = Unit) {
        viewState.screenViewed.action()
    }
    Scaffold(
        topBar = {
            TitledTopAppBar(
                navAction = NavAction.IconAction(
                    icon = painterResource(R.drawable.ic_back),
                    contentDescription = stringResource(R.string.a11y_back),
                    onClick = { coroutineScope.launch { ConsentDismissEffect(viewState) } },
                    enabled = !viewState.showLoader,
                ),
            )
        },
        content = { paddingValues: PaddingValues ->
            ConsentDialogLambda(coroutineScope, viewState)(paddingValues)
        }
    )
    FullscreenLoader(visible = viewState.showLoader)
    val isEnabled = !viewState.showLoader
    val onBack: () -> Unit = remember(coroutineScope, viewState) {
        { coroutineScope.launch { ConsentRetryEffect(viewState) } }
    }
    // While the loader shows, this handler is disabled and does not take system back. Otherwise
    // back launches ConsentRetryEffect, which runs the back-click action.
    BackHandler(enabled = isEnabled, onBack = onBack)
}
