/*
 * A composable that shows the chat disclaimer as centered, small secondary text when asked to, and
 * otherwise leaves only a 12 dp vertical gap.
 */
package priviza.chat

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import components.VerticalSpacer as VerticalSpace
import androidx.compose.ui.res.stringResource

@Composable
internal fun DisclaimerContent(
    modifier: Modifier,
    isDisplayedDisclaimer: Boolean,
) {
    // The text gets 8 dp of padding above and 12 dp below. The hidden branch keeps a 12 dp spacer,
    // so the gap below the disclaimer area stays the same size.
    if (isDisplayedDisclaimer) {
        Text(
            text = stringResource(R.string.ai_companion_chat_disclaimer),
            style = LocalTypography.current.bodySmall,
            color = LocalColors.current.textSecondary,
            modifier = modifier.padding(
                top = 8.dp,
                bottom = 12.dp,
            ),
            textAlign = TextAlign.Center,
        )
    } else {
        VerticalSpace(modifier, 12.dp)
    }
}
