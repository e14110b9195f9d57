/*
 * Renders the sheet content shown when a selected period lies outside the allowed boundaries. It
 * is a modal template with a title, a subtitle, a warning icon and one primary action that calls
 * onGotIt.
 */
package app.mivoria

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.designsystem.bottomsheet.ModalTemplateAction
import app.designsystem.bottomsheet.ModalTemplateWithSubtitle
import com.jalvivo.workoutme.R

class PeriodOutOfBoundsSheet(
    private val onGotIt: () -> Unit,
) {
    /**
     * As a composable operator extension on ColumnScope, it can only be invoked as sheet() from
     * inside a column's content lambda during composition.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        ModalTemplateWithSubtitle(
            title = stringResource(R.string.period_calendar_validation_error_selected_period_is_outside_boundaries_title),
            subtitle = stringResource(
                R.string.period_calendar_validation_error_selected_period_is_outside_boundaries_body,
            ),
            headerIcon = painterResource(R.drawable.ic_warning_fill),
            primaryAction = ModalTemplateAction(
                title = stringResource(R.string.period_calendar_validation_got_it),
                true,
                onClick = onGotIt,
            ),
        )
    }
}
