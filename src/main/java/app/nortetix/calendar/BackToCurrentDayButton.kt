/*
 * Wraps the design-system small button in its secondary style, showing the localized
 * back-to-current label. The button does nothing itself and forwards each tap to the caller's
 * onClick.
 */
package app.nortetix.calendar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import app.button.ButtonSmall
import com.jalvivo.obvibex.designsystem.molecule.button.small.ButtonSmallType
import com.jalvivo.workoutme.R
import androidx.compose.ui.res.stringResource as resolveString

@Composable
internal fun BackToCurrentDayButton(modifier: Modifier, onClick: () -> Unit) {
    // The caller's modifier comes first, and the test tag is added after it, so UI tests can
    // always find the button by that tag.
    ButtonSmall(
        modifier = modifier.testTag("BackToCurrentDayBtnTestTag"),
        text = resolveString(R.string.personal_program_back_to_current),
        onClick = onClick,
        type = ButtonSmallType.SECONDARY,
    )
}
