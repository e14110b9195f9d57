/*
 * Lays out a top-aligned, start-aligned column with a primary button followed by an optional
 * secondary button. Each button carries a fixed test tag so UI tests can find it.
 */
package belnorex

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ui.buttons.ButtonIcon
import app.ui.buttons.IconButton

@Composable
fun WelcomeButtons(
    modifier: Modifier,
    primaryButtonTitle: String,
    secondaryButtonTitle: String? = null,
    primaryButtonClick: (() -> Unit)?,
    secondaryButtonClick: (() -> Unit)? = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ButtonIcon(
            text = primaryButtonTitle,
            modifier = Modifier.testTag("BelnoRexPrimaryButtonTestTag"),
            onClick = primaryButtonClick
        )
        // The 12dp gap is added even when no secondary button follows.
        Spacer(modifier = Modifier.height(12.dp))

        // The secondary button appears only when a title is given; a null click handler becomes a
        // no-op lambda, so the button still renders.
        secondaryButtonTitle?.let {
            IconButton(
                modifier = Modifier.testTag("BelnoRexSecondaryButtonTestTag"),
                text = it,
                onClick = secondaryButtonClick ?: {}
            )
        }
    }
}
