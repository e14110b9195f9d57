package menopause.consent.withdraw

import actions.ActionFlow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.ui.ConsentDialog
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Returns Scaffold's content slot. The padding it receives is applied so the dialog stays clear of
 * the top bar. Clicks launch in the given scope because the actions suspend.
 */
@Composable
internal fun WithdrawConsentDialogContent(
    scope: CoroutineScope,
    viewState: WithdrawMenopausePersonalizationConsentViewState,
): @Composable (PaddingValues) -> Unit = {
    ConsentDialog(
        null,
        R.string.menopause_withdraw_consent_title,
        R.string.menopause_withdraw_consent_description,
        5,
        R.string.menopause_withdraw_consent_cancel_button,
        { scope.launch { viewState.cancelWithdrawButtonClick.action() } },
        R.string.menopause_withdraw_consent_confirm_button,
        { scope.launch { viewState.withdrawButtonClick.action() } },
        Modifier.padding(it),
    )
}
