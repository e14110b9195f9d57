package app.consent.withdraw2

import androidx.activity.compose.BackHandler
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.appbar.TitledTopAppBar
import app.loader.FullscreenLoader
import app.ui.components3.IconAction
import app.ui.components3.VisibilityMode
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

@Composable
fun WithdrawPostnatalConsentScreen(viewState: WithdrawPostnatalConsentViewState) {
    // Tied to this composition, so launched actions are cancelled when the screen leaves
    // composition.
    val scope = rememberCoroutineScope()

    // Keyed on Unit, so screenViewed fires once per entry into composition, never on
    // recomposition.
    LaunchedEffect(Unit) {
        viewState.screenViewed.action()
    }

    Scaffold(
        topBar = {
            TitledTopAppBar(
                navigationIconAction = IconAction(
                    painter = painterResource(R.drawable.ic_back),
                    contentDescription = stringResource(R.string.a11y_back),
                    onClick = { scope.launch { viewState.backClick.action() } },
                    enabled = !viewState.showLoader,
                ),
                visibilityMode = VisibilityMode.AlwaysVisible,
            )
        },
        content = ConsentSectionLambda(viewState, scope),
    )
    FullscreenLoader(viewState.showLoader)
    // Disabled while the loader shows, like the top-bar back icon. Neither path fires backClick
    // during loading.
    BackHandler(enabled = !viewState.showLoader) {
        scope.launch { viewState.backClick.action() }
    }
}
