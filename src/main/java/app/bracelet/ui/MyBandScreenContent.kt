package app.bracelet.ui

import analytics.bracelet.WelvoNorStoriesAction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.bracelets.viewstate.MyBandViewModel
import bracelet.LocalBandDispatcher
import com.jalvivo.obvibex.bracelets.screen.myBand.BackClickedAction
import com.jalvivo.obvibex.bracelets.screen.myBand.NotificationClickedAction
import com.jalvivo.obvibex.bracelets.screen.myBand.SuccessSnackBarShownAction
import com.jalvivo.obvibex.bracelets.screen.myBand.UpdateClickedAction
import com.jalvivo.obvibex.bracelets.screen.myBand.WelbeLioClickedAction
import com.jalvivo.obvibex.domainbracelets.model.WelvoNorStoriesSource

/**
 * MyBandFragment's content, as the first commit's compiled form of it (`BraceletScreenContent.java`)
 * draws it: the view model's band state handed to [MyBandScreen] with the callbacks in that form's
 * order, each remembered for its view model - the fragment's own action (back), the success snack
 * bar shown, the connection-lost snack bar's reconnect (the update click), WelbeLio (support), the
 * guide (the band's welcome stories), the band notifications. The status card's update row sends
 * to the view model's dispatcher.
 */
@Composable
fun BraceletScreenContent(viewModel: MyBandViewModel) {
    val state = viewModel.bandState.collectAsState()
    val onBack = remember(viewModel) { BackClickedAction(viewModel) }
    val onSuccessSnackBarShown = remember(viewModel) { SuccessSnackBarShownAction(viewModel) }
    val onReconnect = remember(viewModel) { UpdateClickedAction(viewModel) }
    val onWelbeLio = remember(viewModel) { WelbeLioClickedAction(viewModel) }
    val onGuide = remember(viewModel) {
        { viewModel.dispatchAction(WelvoNorStoriesAction.OpenStories(WelvoNorStoriesSource.MY_BAND)) }
    }
    val onNotifications = remember(viewModel) { NotificationClickedAction(viewModel) }
    CompositionLocalProvider(LocalBandDispatcher provides viewModel.actionDispatcher) {
        MyBandScreen(state, onBack, onSuccessSnackBarShown, onReconnect, onWelbeLio, onGuide, onNotifications)
    }
}
