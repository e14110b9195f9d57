/*
 * Builds the content of the bottom sheet for a successful day: a modal template with a title, a
 * subtitle and an on-track action that calls onGotIt. Its visual slot shows a centered, full-width
 * text built by appendDayVariant for dayIndex.
 */
package challenge.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource
import app.designsystem.bottomsheet.ModalTemplateAction
import app.designsystem.bottomsheet.ModalTemplateWithSubtitle
import com.jalvivo.workoutme.R

class SuccessfulDayBottomSheet(
    private val dayIndex: Int,
    private val onGotIt: () -> Unit,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        val title = stringResource(R.string.challenges_progress_successful_day_dialog_title)
        val subtitle = stringResource(R.string.challenges_progress_successful_day_dialog_subtitle)
        // As in the future-day sheet, the template runs with the passed ColumnScope as receiver;
        // no icon is passed, and the visual slot holds the day text instead.
        with(scope) {
            // ModalTemplateAction is built with positional arguments, so they must stay in the
            // order text, enabled, onClick that FutureDayBottomSheet passes by name.
            ModalTemplateWithSubtitle(
                title = title,
                modifier = Modifier.testTag("challengeProgressSuccessfulDayDialog"),
                subtitle = subtitle,
                primaryAction = ModalTemplateAction(
                    stringResource(R.string.challenges_action_im_on_track),
                    true,
                    onGotIt,
                ),
                visual = {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        text = buildAnnotatedString { appendDayVariant(dayIndex) },
                    )
                },
            )
        }
    }
}
