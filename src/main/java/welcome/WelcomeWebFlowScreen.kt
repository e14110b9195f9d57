package welcome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import analytics.bracelet.BraceletScreenEvent

/**
 * The web-flow welcome screen (WelcomeWebFlowFragment's content): reports the screen viewed once
 * (`WelcomeWebFlowScreenViewed`, the compiled-form content's onScreenViewed) and shows the band
 * set-up over the same view model as the welcome-with-store screen. Written from the fragment and
 * the built view model (the first commit's compiled-form content, kind 1 of
 * `app/compose/challenge/ScreenContentLambda.java`, calls a `welcomeWebFlowScreen` and view-model
 * members that stand nowhere).
 */
@Composable
fun WelcomeWebFlowScreen(viewModel: WelcomeBraceletsStoreViewModel) {
    LaunchedEffect(viewModel) {
        viewModel.dispatchAction(BraceletScreenEvent.WelcomeWebFlowScreenViewed)
    }
    WelcomeBraceletsStoreScreen(viewModel.screenState.collectAsState().value, viewModel)
}
