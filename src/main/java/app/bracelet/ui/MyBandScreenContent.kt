@file:JvmName("MyBandScreenContentKt")

package app.bracelet.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.band.state.SnackBarShowOption
import app.band.state.StepsState
import app.bracelets.viewstate.MyBandViewModel
import com.jalvivo.obvibex.bracelets.screen.myBand.AllStatisticsClickedAction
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
 * The My band screen for MyBandFragment: the title bar with back, the screen's actions (update,
 * all statistics, band settings, band notifications, WelbeLio, help and feedback), each sent by
 * the first commit's click action of the same name, and the two snack bars of
 * `MyBandInfoState` (success while it could be shown, error when working with the band failed),
 * each reported shown once shown. Written from its callers alone (the fragment's content) and the
 * state and click actions beside it.
 */
@Composable
fun BraceletScreenContent(viewModel: MyBandViewModel) {
    val state by viewModel.state.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val successText = stringResource(R.string.my_band_success_snackbar)
    val errorText = stringResource(R.string.my_band_error_snackbar)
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
    Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = BackClickedAction(viewModel)) {
                    Icon(painterResource(R.drawable.ic_back), stringResource(R.string.a11y_back))
                }
                Text(stringResource(R.string.bracelets_my_band_title))
            }
            MyBandActionRow(R.string.my_band_update_button, UpdateClickedAction(viewModel))
            MyBandActionRow(R.string.bracelets_my_band_your_insights_see_all_statistics_button, AllStatisticsClickedAction(viewModel))
            MyBandActionRow(R.string.bracelets_my_band_band_settings, PelviVanClickedAction(viewModel))
            MyBandActionRow(R.string.bracelets_my_band_band_notifications, NotificationClickedAction(viewModel))
            MyBandActionRow(R.string.my_band_welbe_lio, WelbeLioClickedAction(viewModel))
            MyBandActionRow(R.string.bracelets_my_band_help_and_feedback, FeedbackClickedAction(viewModel))
        }
    }
}

@Composable
private fun MyBandActionRow(textRes: Int, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Text(stringResource(textRes))
    }
}
