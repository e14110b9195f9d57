/*
 * Builds the Scaffold content for the menopause personalization withdraw screen: a ConsentDialog
 * inside the given padding, whose two buttons launch the view state's cancel and withdraw actions
 * in the caller's scope.
 */
package menopause.consent.withdraw

import actions.ActionFlow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.compose.ui.ConsentDialog
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The returned lambda takes the Scaffold's inner padding. The primary button keeps the consent
 * through cancelWithdrawButtonClick, and the secondary button withdraws it through
 * withdrawButtonClick, so the positive and negative click slots are crossed on purpose.
 */
@Composable
internal fun WithdrawConsentDialogContent(
    scope: CoroutineScope,
    viewState: WithdrawMenopausePersonalizationConsentViewState,
): @Composable (PaddingValues) -> Unit = {
    ConsentDialog(
        null,
        titleResId = R.string.menopause_withdraw_consent_title,
        descriptionResId = R.string.menopause_withdraw_consent_description,
        textAlign = TextAlign.Start,
        primaryButtonResId = R.string.menopause_withdraw_consent_cancel_button,
        positiveButtonClick = { scope.launch { viewState.cancelWithdrawButtonClick.action() } },
        secondaryButtonResId = R.string.menopause_withdraw_consent_confirm_button,
        negativeButtonClick = { scope.launch { viewState.withdrawButtonClick.action() } },
        modifier = Modifier.padding(it),
    )
}
