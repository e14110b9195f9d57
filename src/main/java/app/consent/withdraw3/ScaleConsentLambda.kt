package app.consent.withdraw3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.compose.ui.ConsentDialog
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScaleConsentLambda(
    private val target: WithdrawScaleConsentViewState,
    private val scope: CoroutineScope,
) {

    @Composable
    operator fun invoke(
        paddingValues: PaddingValues
    ) {
        // Each button's text is followed by its click handler, so
        // swapping them would mix up cancel and withdraw. Handlers launch in the screen scope
        // because the callbacks are not suspending.
        ConsentDialog(
            null,
            titleResId = R.string.manage_your_scale_data_withdraw_title,
            descriptionResId = R.string.manage_your_data_withdraw_subtitle_scale,
            textAlign = TextAlign.Start,
            primaryButtonResId = R.string.manage_your_scale_data_withdraw_negative_button,
            positiveButtonClick = { scope.launch { CancelWithdrawEffect(target).run() } },
            secondaryButtonResId = R.string.manage_your_scale_data_withdraw_positive_button,
            negativeButtonClick = { scope.launch { WithdrawEffect(target).run() } },
            modifier = Modifier.padding(paddingValues),
        )
    }
}
