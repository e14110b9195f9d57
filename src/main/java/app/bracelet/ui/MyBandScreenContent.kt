@file:JvmName("MyBandScreenContentKt")

package app.bracelet.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.band.state.SnackBarShowOption
import app.band.state.StepsState
import app.bracelets.viewstate.MyBandViewModel
import bracelet.LocalBandDispatcher
import bracelet.MyBandRefreshContent
import bracelet.settingsTopBar
import com.jalvivo.obvibex.bracelets.screen.myBand.BackClickedAction
import com.jalvivo.obvibex.bracelets.screen.myBand.ErrorSnackBarShownAction
import com.jalvivo.obvibex.bracelets.screen.myBand.FeedbackClickedAction
import com.jalvivo.obvibex.bracelets.screen.myBand.NotificationClickedAction
import com.jalvivo.obvibex.bracelets.screen.myBand.PelviVanClickedAction
import com.jalvivo.obvibex.bracelets.screen.myBand.SuccessSnackBarShownAction
import com.jalvivo.obvibex.bracelets.screen.myBand.UpdateClickedAction
import com.jalvivo.obvibex.bracelets.screen.myBand.WelbeLioClickedAction
import com.jalvivo.workoutme.R

/**
 * The My band screen for MyBandFragment, drawn by the first commit's band screen: its settings top
 * bar (back, band settings) over its band list (`MyBandRefreshContent`: the status card, then the
 * info item with the band's summary, the recap card, the settings block, the guide and the help
 * block), fed by the view model's [BandState]; the guide opens WelbeLio, band notifications and
 * help and feedback send the first commit's click actions of the same name. A band that is not
 * connected shows the connection-lost snack bar, whose action starts the scan again (the update
 * click action), as the first commit's `BraceletScreen` does; the two snack bars of
 * `MyBandInfoState` (success while it could be shown, error when working with the band failed),
 * each reported shown once shown. Written from its caller (the fragment's content) and the state
 * and click actions beside it.
 */
@Composable
fun BraceletScreenContent(viewModel: MyBandViewModel) {
    val state by viewModel.state.collectAsState()
    val bandState by viewModel.bandState.collectAsState()
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    val successText = stringResource(R.string.my_band_success_snackbar)
    val errorText = stringResource(R.string.my_band_error_snackbar)
    val connectionLostText = stringResource(R.string.bracelet_connection_lost_title)
    val reconnectText = stringResource(R.string.my_band_update_button)
    LaunchedEffect(state.successSnackBarShowOption) {
        if (state.successSnackBarShowOption == SnackBarShowOption.CouldBeShown) {
            snackbarHostState.showSnackbar(successText)
            SuccessSnackBarShownAction(viewModel)()
        }
    }
    LaunchedEffect(state.currentWorkWithStepsOption) {
        if (state.currentWorkWithStepsOption == StepsState.WorkWithStepsFailed) {
            snackbarHostState.showSnackbar(errorText)
            ErrorSnackBarShownAction(viewModel)()
        }
    }
    val isDisconnected = bandState is BandState.Disconnected
    LaunchedEffect(isDisconnected) {
        if (isDisconnected) {
            val result = snackbarHostState.showSnackbar(connectionLostText, reconnectText, duration = SnackbarDuration.Indefinite)
            if (result == SnackbarResult.ActionPerformed) UpdateClickedAction(viewModel)()
        }
    }
    Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            settingsTopBar(
                listState = listState,
                onBack = BackClickedAction(viewModel),
                onSettings = PelviVanClickedAction(viewModel),
                settingsEnabled = true,
            )
            CompositionLocalProvider(LocalBandDispatcher provides viewModel.actionDispatcher) {
                val content = remember(listState, bandState, scope) {
                    MyBandRefreshContent(
                        listState,
                        bandState,
                        scope,
                        NotificationClickedAction(viewModel),
                        WelbeLioClickedAction(viewModel),
                        FeedbackClickedAction(viewModel),
                    )
                }
                content(this@Column)
            }
        }
    }
}
