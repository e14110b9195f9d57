/*
 * Content of the sedentary reminder bottom sheet: a title, a subtitle, an icon and one primary
 * action that calls onOkClick.
 */
package bracelet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource as localizedString
import app.designsystem.bottomsheet.ModalTemplateAction
import app.designsystem.bottomsheet.ModalTemplateWithSubtitle
import com.jalvivo.workoutme.R

internal class SedentaryReminderSheet(
    private val onOkClick: () -> Unit,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // The primary action is given its label, onOkClick and a literal true as positional
        // arguments. This is the only action set in this call.
        ModalTemplateWithSubtitle(
            title = localizedString(R.string.sedentary_reminder_banner_title),
            subtitle = localizedString(R.string.sedentary_reminder_banner_text_ft),
            icon = painterResource(R.drawable.ic_sedentary),
            primaryAction =
                ModalTemplateAction(
                    localizedString(
                        R.string.sedentary_reminder_banner_ok_button,
                    ),
                    onOkClick,
                    true,
                ),
        )
    }
}
