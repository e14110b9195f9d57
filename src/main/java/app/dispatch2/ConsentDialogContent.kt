/*
 * Shows a consent dialog with a title, a start-aligned description and two buttons, placed inside
 * the given padding; each button press launches a coroutine in the passed scope that runs an
 * effect built from the view state.
 */
package app.dispatch2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.ui.ConsentDialog
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.text.style.TextAlign
import kotlinx.coroutines.launch

@Composable
internal fun ConsentDialogContent(viewModel: CoroutineScope, uiState: WithdrawSynoBexViewState, padding: PaddingValues) {
    // The click lambdas capture uiState from the latest composition, so a press acts on the state
    // shown at that moment.
    ConsentDialog(
        null,
        titleResId = R.string.manage_data_prenatal_personalization_title,
        descriptionResId = R.string.manage_data_prenatal_personalization_description,
        textAlign = TextAlign.Start,
        primaryButtonResId = R.string.manage_data_positive_button,
        positiveButtonClick = { viewModel.launch(block = ScreenWithdrawEffect(uiState)) },

        secondaryButtonResId = R.string.manage_data_negative_button,
        negativeButtonClick = { viewModel.launch(block = ScreenCancelEffect(uiState)) },
        modifier = Modifier.padding(padding),
    )
}
