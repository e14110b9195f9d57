/*
 * Shows the prenatal analytics consent dialog in the Scaffold content area, offset by the
 * Scaffold's padding. Its positive and negative buttons run handlers built from the coroutine
 * scope and view state.
 */
package app.synobex

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.jalvivo.workoutme.R
import app.compose.ui.ConsentDialog
import kotlinx.coroutines.CoroutineScope

internal class WithdrawDialogContent(
    private val scope: CoroutineScope,
    private val viewState: WithdrawPrenatalAnalyticsConsentViewState
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        val modifier = Modifier.padding(paddingValues)
        // Both handlers are remembered per scope and viewState pair, so a recomposition with the
        // same pair reuses them.
        val withdrawClick = remember(scope, viewState) { WithdrawClickHandler(scope, viewState) }
        val cancelWithdrawClick = remember(scope, viewState) { CancelWithdrawClickHandler(scope, viewState) }
        // Arguments are positional: the positive button text is paired with withdrawClick and the
        // negative one with cancelWithdrawClick.
        ConsentDialog(
            null,
            R.string.manage_data_prenatal_analytics_title,
            R.string.manage_data_prenatal_analytics_description,
            TextAlign.Start,
            R.string.manage_data_positive_button,
            withdrawClick,
            R.string.manage_data_negative_button,
            cancelWithdrawClick,
            modifier
        )
    }
}
