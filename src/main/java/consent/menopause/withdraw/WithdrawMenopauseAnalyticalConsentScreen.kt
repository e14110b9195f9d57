package consent.menopause.withdraw

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.action.invoke
import app.loader.FullscreenLoader
import kotlinx.coroutines.launch

@Composable
fun WithdrawMenopauseAnalyticalConsentScreen(
    viewState: WithdrawMenopauseAnalyticalConsentViewState
) {
    val scope = rememberCoroutineScope()

    // Keying on Unit runs the effect once when the screen enters composition, so the screen view
    // is reported once and not on every recomposition.
    LaunchedEffect(Unit) {
        scope.launch {
            viewState.screenView()
        }
    }

    // The top bar back button is disabled under the same condition as the system back handler
    // below.
    Scaffold(
        topBar = {
            MenopauseConsentDialogTopBar(
                enabled = !viewState.areConsentsChanging,
                onBackClick = {
                    scope.launch {
                        viewState.backClick()
                    }
                }
            )
        },
        content = { paddings ->
            ConsentDialogContent(
                modifier = Modifier.padding(paddings),
                onCancelClick = {
                    scope.launch {
                        // Actions run in the composition's scope, so they are cancelled if the
                        // screen leaves composition.
                        viewState.cancelWithdrawButtonClick.action()
                    }
                },
                onWithdrawClick = {
                    scope.launch {
                        viewState.withdrawButtonClick.action()
                    }
                }
            )
        }
    )

    // The loader is placed after the Scaffold so it draws over the content while consents are
    // changing.
    FullscreenLoader(viewState.areConsentsChanging)

    // System back acts like the back click while no consent change is in progress.
    BackHandler(enabled = !viewState.areConsentsChanging) {
        scope.launch {
            viewState.backClick.action()
        }
    }
}
