/*
 * Renders the recovery consent withdrawal screen from a view state: a top bar with a back button,
 * a consent dialog whose two buttons cancel or withdraw, and a fullscreen loader. Every user
 * action launches the matching ActionFlow in a composition-scoped coroutine. The screenViewed flow
 * fires once when the screen enters composition. While showLoader is true, both the back icon and
 * the system back press are disabled.
 */
package app.restart.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.appbar.TitledTopAppBar
import app.compose.ui.ConsentDialog
import androidx.activity.compose.BackHandler
import androidx.compose.ui.text.style.TextAlign
import actions.invoke
import app.loader.FullscreenLoader
import app.ui.components3.NavAction
import app.ui.components3.VisibilityMode
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

@Composable
internal fun WithdrawRecoveryConsentScreen(viewState: WithdrawRecoveryConsentViewState) {
    val scope = rememberCoroutineScope()

    // The Unit key means this runs once per entry into composition, not on every recomposition.
    LaunchedEffect(Unit) {
        viewState.screenViewed.invoke()
    }

    Scaffold(
        topBar = {
            TitledTopAppBar(
                navAction = NavAction.IconAction(
                    icon = painterResource(id = R.drawable.ic_back),
                    contentDescription = stringResource(id = R.string.a11y_back),
                    onClick = { scope.launch { viewState.backClick() } },
                    enabled = viewState.showLoader.not(),
                ),
                visibilityMode = VisibilityMode.AlwaysVisible,
            )
        },
        content = { innerPaddings ->
            ConsentDialog(
                null,
                titleResId = R.string.manage_data_recovery_personalization_title,
                descriptionResId = R.string.manage_data_recovery_personalization_description,
                textAlign = TextAlign.Start,
                primaryButtonResId = R.string.manage_data_positive_button,
                positiveButtonClick = { scope.launch { viewState.cancelWithdrawButtonClick() } },
                secondaryButtonResId = R.string.manage_data_negative_button,
                negativeButtonClick = { scope.launch { viewState.withdrawButtonClick() } },
                modifier = Modifier.padding(innerPaddings),
            )
        }
    )

    FullscreenLoader(visible = viewState.showLoader)

    // Enabled only when showLoader is false, matching the top bar icon. While loading, the press
    // passes on to other back handlers.
    BackHandler(viewState.showLoader.not()) { scope.launch { viewState.backClick.invoke() } }
}
