package welcome

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import analytics.bracelet.BraceletScreenEvent
import app.band.state.BraceletsState
import app.band.state.ScanState
import com.jalvivo.workoutme.R

/**
 * The welcome-with-store screen (WelcomeBraceletsStoreFragment's content): back, the set-up title
 * and text, and the set-up button, which starts the connection through the view model's connect
 * step (the permission checks); while the band scan runs the button gives way to a progress
 * indicator. Written from the fragment and the built view model (the first commit's compiled-form
 * content, `WelcomeBraceletsContent.java`, is another version: it reads view-model members and a
 * `WelcomeBraceletsScreen` that stand nowhere).
 */
@Composable
fun WelcomeBraceletsStoreScreen(state: BraceletsState, viewModel: WelcomeBraceletsStoreViewModel) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { viewModel.dispatchAction(BraceletScreenEvent.BackClicked()) }) {
                Icon(painterResource(R.drawable.ic_back), stringResource(R.string.a11y_back))
            }
        }
        Text(stringResource(R.string.ft_set_up_your_fitness_tracker))
        Text(stringResource(R.string.ft_connect_now_to_start_measuring))
        if (state.scanningState is ScanState.Scanning) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
        } else {
            Button(onClick = { viewModel.onConnectClicked() }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.ft_set_up_now))
            }
        }
    }
}
