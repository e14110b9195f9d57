/*
 * Draws a single row of two icon buttons for the activation error screens, each forwarding its
 * click to the caller's lambda, with a flexible gap between them.
 */
package app.intercom.closures

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import app.theme.LocaleTheme

/**
 * Top bar of the activation error screens: close at the start, help at the end.
 */
@Composable
fun ActivationErrorTopBar(
    onCloseClick: () -> Unit,
    onHelpClick: () -> Unit,
) {
    // The row spans the width at 56dp tall, keeps 4dp on each side and centers both buttons
    // vertically.
    Row(
        modifier = Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The test tag lets UI tests find this button; the help button has its own tag.
        IconButton(onClick = onCloseClick, modifier = Modifier.testTag("iconCloseMeBand")) {
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null,
                tint = LocaleTheme.colorsLocal.current.iconPrimary,
            )
        }
        // The weighted spacer takes all width the buttons and padding leave, which pushes the
        // second button to the end edge.
        Spacer(Modifier.weight(1f))
        IconButton(onClick = onHelpClick, modifier = Modifier.testTag("iconHelpMeBand")) {
            Icon(
                painter = painterResource(R.drawable.ic_help),
                contentDescription = null,
                tint = LocaleTheme.colorsLocal.current.iconPrimary,
            )
        }
    }
}
