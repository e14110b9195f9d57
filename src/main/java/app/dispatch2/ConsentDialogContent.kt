package app.dispatch2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.ui.ConsentDialog
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.PaddingValues
import layout.padding

@Composable
internal fun ConsentDialogContent(viewModel: CoroutineScope, uiState: WithdrawSynoBexViewState, padding: PaddingValues) {
    // Both buttons get lambdas bound to the current uiState and viewModel scope. The dialog is
    // padded with the caller's padding values.
    ConsentDialog(
        null,
        title = R.string.manage_data_prenatal_personalization_title,
        text = R.string.manage_data_prenatal_personalization_description,
        lines = 5,
        positiveButtonTitle = R.string.manage_data_positive_button,
        positiveButtonClick =LaunchCoroutineLambda( viewModel,uiState),

        negativeButtonTitle = R.string.manage_data_negative_button,
        negativeButtonClick =LaunchThreeWayLambda(0,uiState,viewModel),
        modifier = Modifier.padding(padding),
    )
}
