/*
 * Shows the withdraw-consent dialog inside the scaffold's content area, padded by the scaffold's
 * insets, and turns each button press into a coroutine that runs the matching view-state action.
 */
package syladex

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalvivo.workoutme.R
import androidx.compose.ui.text.style.TextAlign
import app.compose.ui.ConsentDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun WithdrawDialogContent(
    scope: CoroutineScope,
    viewState: WithdrawSylaDexViewState,
    paddingValues: PaddingValues,
) {
    // The primary keep-sharing button runs cancelWithdrawButtonClick and the secondary
    // stop-sharing button runs withdrawButtonClick, so swapping these lambdas would withdraw
    // consent on a keep-sharing press.
    ConsentDialog(
        null,
        titleResId = R.string.manage_your_data_withdraw_cycle_tracking_data_title,
        descriptionResId = R.string.manage_your_data_withdraw_cycle_tracking_data_description,
        textAlign = TextAlign.Start,
        primaryButtonResId = R.string.manage_your_data_withdraw_cycle_tracking_keep_sharing_button,
        positiveButtonClick = { scope.launch { viewState.cancelWithdrawButtonClick.action() } },
        secondaryButtonResId = R.string.manage_your_data_withdraw_cycle_tracking_stop_sharing_button,
        negativeButtonClick = { scope.launch { viewState.withdrawButtonClick.action() } },
        modifier = Modifier.padding(paddingValues),
    )
}
