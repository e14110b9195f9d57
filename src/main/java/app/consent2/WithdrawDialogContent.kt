/*
 * Shows the recovery analytics consent dialog as the Scaffold content and wires its two buttons to
 * the view state's click actions. Each action is launched in the caller's scope, because the
 * actions are suspend lambdas and a click callback cannot suspend.
 */
package app.consent2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.text.style.TextAlign
import app.compose.ui.ConsentDialog
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun WithdrawDialogContent(
    coroutineScope: CoroutineScope,
    viewState: WithdrawRecoveryAnalyticsConsentViewState,
    paddingValues: PaddingValues,
) {

    ConsentDialog(
        null,
        titleResId = R.string.manage_data_recovery_analytics_title,
        descriptionResId = R.string.manage_data_recovery_analytics_description,
        textAlign = TextAlign.Start,
        primaryButtonResId = R.string.manage_data_positive_button,
        positiveButtonClick = {
            coroutineScope.launch { viewState.cancelWithdrawButtonClick.action() }
        },
        secondaryButtonResId = R.string.manage_data_negative_button,
        negativeButtonClick = {
            coroutineScope.launch { viewState.withdrawButtonClick.action() }
        },
        modifier = Modifier.padding(paddingValues),
    )
}
