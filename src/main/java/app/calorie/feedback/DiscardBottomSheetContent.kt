/*
 * Shows the discard confirmation sheet with a title, subtitle, warning icon and two actions. Both
 * the back action and the confirm action are built from the screen callbacks, the coroutine scope
 * and the flag that controls the sheet's visibility.
 */
package app.calorie.feedback

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import com.jalvivo.workoutme.R
import app.designsystem.bottomsheet.ModalTemplateAction
import designsystem.ModalTemplateWithSubtitle
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.res.stringResource

@Composable
internal fun DiscardBottomSheetContent(
    coroutineScope: CoroutineScope,
    actions: AiFeedbackViewState,
    discardSheetState: MutableState<Boolean>,
) {
    val primaryActionText = stringResource(R.string.calorie_tracker_ai_feedback_discard_back)
    // Remembered per coroutineScope and actions only, so passing a different discardSheetState
    // with the same two keys keeps the action bound to the earlier state.
    val primaryAction = remember(coroutineScope, actions) {
        DiscardSheetAction(coroutineScope, discardSheetState, actions, 0)
    }
    val secondaryActionText = stringResource(R.string.calorie_tracker_ai_feedback_discard_confirm)
    val secondaryAction = remember(coroutineScope, actions) {
        DiscardConfirmAction(actions, coroutineScope, discardSheetState)
    }
    ModalTemplateWithSubtitle(
        title = stringResource(R.string.calorie_tracker_ai_feedback_discard_title),
        subtitle = stringResource(R.string.calorie_tracker_ai_feedback_discard_subtitle),
        icon = painterResource(R.drawable.ic_warning_fill),
        primaryAction = ModalTemplateAction(primaryActionText, true, primaryAction),
        secondaryAction = ModalTemplateAction(secondaryActionText, true, secondaryAction),
    )
}
