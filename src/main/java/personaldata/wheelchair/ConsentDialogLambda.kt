/*
 * Draws the wheelchair personalization consent dialog inside the scaffold body, padded by the
 * insets the scaffold passes in. Each button launches a suspend effect on the given coroutine
 * scope. The positive button runs ConsentWithdrawEffect, which triggers the cancel-withdraw
 * action, and the negative button runs ConsentConfirmEffect, which triggers the withdraw-button
 * action. The instance takes padding values when invoked, so it fits directly into a scaffold
 * content slot.
 */
package personaldata.wheelchair

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.compose.ui.ConsentDialog
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConsentDialogLambda(
    private val coroutineScope: CoroutineScope,
    private val viewState: WithdrawWheelchairConsentViewState,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        val modifier = Modifier.padding(paddingValues)
        // Remembered per scope and view state, so recomposition reuses the same handler objects,
        // while a new view state produces new handlers bound to it.
        val onPositiveButtonClick: () -> Unit = remember(coroutineScope, viewState) {
            { coroutineScope.launch { ConsentWithdrawEffect(viewState) } }
        }
        val onNegativeButtonClick: () -> Unit = remember(coroutineScope, viewState) {
            { coroutineScope.launch { ConsentConfirmEffect(viewState) } }
        }
        ConsentDialog(
            null,
            titleResId = R.string.manage_data_wheelchair_personalization_title,
            descriptionResId = R.string.manage_data_wheelchair_personalization_description,
            textAlign = TextAlign.Start,
            primaryButtonResId = R.string.manage_data_positive_button,
            positiveButtonClick = onPositiveButtonClick,
            secondaryButtonResId = R.string.manage_data_negative_button,
            negativeButtonClick = onNegativeButtonClick,
            modifier = modifier
        )
    }
}
