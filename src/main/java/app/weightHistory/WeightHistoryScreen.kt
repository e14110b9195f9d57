/*
 * Builds the weight history screen. A Scaffold holds the top bar and the list, and both get the
 * same coroutine scope for launching click effects. In the Empty state, a centred title and
 * description block is drawn on top of the Scaffold inside the enclosing Box.
 */
package app.weightHistory

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.fitness.chart.TitleDescriptionBlock
import androidx.compose.ui.res.stringResource
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R

@Composable
fun WeightHistoryScreen(viewState: WeightHistoryViewState) {
    // This scope survives recomposition and is cancelled when the screen leaves composition, which
    // stops any effects still running.
    val scope = rememberCoroutineScope()

    // The Box lets the empty-state block overlay the Scaffold, so the top bar stays usable.
    Box(modifier = Modifier) {
        Scaffold(
            topBar = { WeightHistoryTopBarContent(scope, viewState) },
            containerColor = LocaleTheme.colorsLocal.current.containerBackground,
        ) { innerPadding ->
            WeightHistoryListContent(viewState, scope, innerPadding)
        }

        // The list content still receives the Empty state; only this block depends on the state
        // being Empty.
        if (viewState is WeightHistoryViewState.Empty) {
            TitleDescriptionBlock(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 20.dp),
                title = stringResource(R.string.weight_data_empty_state_title_monitor),
                description = stringResource(R.string.weight_data_empty_state_description_logging),
            )
        }
    }
}
