package app.consent.withdraw3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.withdraw.WithdrawConsentContent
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
        // Arguments are positional: each button's text is followed by its click handler, so
        // swapping them would mix up cancel and withdraw. Handlers launch in the screen scope
        // because the callbacks are not suspending.
        WithdrawConsentContent(
            null,
            R.string.manage_your_scale_data_withdraw_title,
            R.string.manage_your_data_withdraw_subtitle_scale,
            5,
            R.string.manage_your_scale_data_withdraw_negative_button,
            { scope.launch { CancelWithdrawEffect(target).run() } },
            R.string.manage_your_scale_data_withdraw_positive_button,
            { scope.launch { WithdrawEffect(target).run() } },
            Modifier.padding(paddingValues),
        )
    }
}
