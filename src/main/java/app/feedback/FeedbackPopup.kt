/*
 * Draws a full-width popup with a close icon aligned to the end, then a rounded, themed surface
 * that wraps the caller's content. Each of the two parts has its own click callback and test tag,
 * so UI tests can find them. The feedback callback defaults to doing nothing, so callers can show
 * the popup without handling taps on it.
 */
package app.feedback

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.jalvivo.workoutme.R

import androidx.compose.ui.res.stringResource as localizedString
import uikit.withClickAction

import app.theme.LocaleTheme

@Composable
fun showFeedbackPopup(
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
    onFeedbackClick: () -> Unit = {},
    content: @Composable () -> Unit
) {
    Column(modifier = modifier.fillMaxWidth().wrapContentHeight()) {
        // Modifier order sets the size: 20dp horizontal padding sits outside, size fixes a 44dp
        // box, and the inner 8dp padding leaves 28dp for the drawn icon.
        Icon(
            painterResource(id = R.drawable.ic_close),
            contentDescription = localizedString(R.string.common_close_button),
            modifier = Modifier
                .align(Alignment.End)
                .padding(horizontal = 20.dp)
                .size(44.dp)
                .padding(8.dp)
                .withClickAction(onCloseClick)
                .testTag("closePopup"),
            tint = LocaleTheme.colorsLocal.current.iconTint
        )

        // The 20dp horizontal inset matches the close icon's padding, so both edges line up.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .withClickAction(onFeedbackClick)
                .testTag("feedbackPopup"),
            shape = RoundedCornerShape(8.dp),
            color = LocaleTheme.colorsLocal.current.surfaceBackground
        ) {
            content()
        }
    }
}
