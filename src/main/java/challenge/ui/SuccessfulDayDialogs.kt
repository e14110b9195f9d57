/*
 * Holds the quote string resources and a composable that shows the successful-day bottom sheet
 * fully expanded.
 */
package challenge.ui

import androidx.compose.runtime.Composable
import app.designsystem.bottomsheet.BottomSheet
import challenge.ui.SuccessfulDayBottomSheet
import com.jalvivo.workoutme.R

object SuccessfulDayDialogs {

    /**
     * ChallengeQuoteContent indexes this list with dayIndex - 1 through itemAt.
     */
    val quotes = listOf(
        R.string.challenges_progress_successful_day_dialog_quote_1,
        R.string.challenges_progress_successful_day_dialog_quote_2,
        R.string.challenges_progress_successful_day_dialog_quote_3,
        R.string.challenges_progress_successful_day_dialog_quote_4,
        R.string.challenges_progress_successful_day_dialog_quote_5,
    )

    @Composable
    fun SuccessfulDayDialog(dayIndex: Int, onDismissRequest: () -> Unit, isVisible: Boolean) {
        BottomSheet(
            visible = isVisible,
            onDismissRequest = onDismissRequest,
            skipPartiallyExpanded = true,
        ) {
            // The same onDismissRequest closes the sheet on dismiss and on the got-it action.
            // invoke(this) runs the content in the sheet's scope.
            SuccessfulDayBottomSheet(
                dayIndex = dayIndex,
                onGotIt = onDismissRequest,
            ).invoke(this)
        }
    }
}
