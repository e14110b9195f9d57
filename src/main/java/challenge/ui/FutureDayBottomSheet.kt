/*
 * Builds the content of the bottom sheet shown for a future day: a modal template with a title, a
 * subtitle, a lock icon and one enabled got-it action that calls onGotIt.
 */
package challenge.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.designsystem.bottomsheet.ModalTemplateAction
import app.designsystem.bottomsheet.ModalTemplateWithSubtitle
import com.jalvivo.workoutme.R

class FutureDayBottomSheet(
    private val onGotIt: () -> Unit,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        val title = stringResource(R.string.challenges_progress_future_day_dialog_title)
        val subtitle = stringResource(R.string.challenges_progress_future_day_dialog_subtitle)
        val icon = painterResource(R.drawable.ic_challenges_lock)
        // with(scope) makes the ColumnScope handed in by the sheet the receiver for the template
        // call.
        with(scope) {
            // The test tag lets UI tests find this dialog, and it differs from the successful-day
            // sheet's tag so the two can be told apart.
            ModalTemplateWithSubtitle(
                title = title,
                modifier = Modifier.testTag("challengeProgressFutureDateDialog"),
                subtitle = subtitle,
                icon = icon,
                primaryAction = ModalTemplateAction(
                    text = stringResource(R.string.challenges_action_got_it),
                    enabled = true,
                    onClick = onGotIt,
                ),
            )
        }
    }
}
