package personaldata.wheelchair

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.loader.FullscreenLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun WithdrawWheelchairConsentScreen(viewState: WithdrawWheelchairConsentViewState) {
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    LaunchedEffect(key1 = Unit) {
        viewState.screenViewed()
    }
    Scaffold(
        topBar = { ComposeClickLambda(0, coroutineScope, viewState)() },
        content = { paddingValues: PaddingValues ->
            ConsentDialogLambda(coroutineScope, viewState)(paddingValues)
        }
    )
    FullscreenLoader(isVisible = viewState.showLoader)
    val isEnabled = !viewState.showLoader
    val onBack: () -> Unit = remember(coroutineScope, viewState) {
        { coroutineScope.launch { ConsentRetryEffect(viewState) } }
    }
    BackHandler(enabled = isEnabled, onBack = onBack)
}
