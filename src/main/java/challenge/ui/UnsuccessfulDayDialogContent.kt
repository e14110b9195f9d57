/*
 * Builds a bottom-sheet body with a title, subtitle, illustration and two action buttons by
 * filling in ActionBottomSheetContent. The function returns a ColumnScope content lambda rather
 * than drawing directly, so the caller decides which sheet hosts it.
 */
package challenge.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import bottomsheet.ActionBottomSheetContent
import bottomsheet.DialogButton
import com.jalvivo.workoutme.R
import localization.appStringResource

/**
 * Both buttons are always enabled. The primary one calls onGotItClick and the secondary one calls
 * onGetCoachSupportClick. The scroll state is remembered inside the returned lambda, so it lasts
 * only while that content stays composed. The vertical scroll lets content taller than the sheet
 * be scrolled.
 */
internal fun UnsuccessfulDayDialogContent(
    onGotItClick: () -> Unit,
    onGetCoachSupportClick: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    val title = appStringResource(R.string.challenges_progress_unsuccessful_day_dialog_title)
    val subtitle =
        appStringResource(R.string.challenges_progress_unsuccessful_day_dialog_subtitle)
    ActionBottomSheetContent(
        title = title,
        subtitle = subtitle,
        primaryButton = DialogButton(
            text = appStringResource(R.string.challenges_action_i_got_this),
            actionsEnabled = true,
            onAction = onGotItClick,
        ),
        secondaryButton = DialogButton(
            text = appStringResource(R.string.challenges_action_get_coach_support),
            actionsEnabled = true,
            onAction = onGetCoachSupportClick,
        ),
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .testTag("challengeProgressUnsuccessfulDayDialog"),
        image = { UnsuccessfulDayIllustration() },
    )
}
