/*
 * Renders a centered, vertically stacked greeting: an avatar image, two title lines and a
 * secondary instruction line, with colors and text styles read from the LocaleTheme composition
 * locals. Only the first title line uses userName, which is formatted into its string resource.
 */
package app.priviza.startflow

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R

@Composable
fun ChatGreeting(
    userName: String,
    modifier: Modifier = Modifier,
    avatarSize: Float,
) {
    val colors = LocaleTheme.colorsLocal.current
    val typography = LocaleTheme.typographyLocal.current

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // avatarSize goes to alpha, so it sets the logo's opacity while the size stays fixed at
        // 52dp; for example, 0.5 draws it half transparent. The test tag lets UI tests find the
        // image.
        Image(
            painter = painterResource(id = R.drawable.ic_companion_logo),
            contentDescription = null,
            modifier = Modifier
                .size(52.dp)
                .alpha(avatarSize)
                .testTag("priviZaChatAvatarTestTag")
        )
        // There is 16dp between the avatar and the text, but the two title lines below sit
        // directly on each other with no gap.
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.first_chat_greeting, userName),
            color = colors.textPrimary(),
            style = typography.titleSmall
        )
        Text(
            text = stringResource(R.string.first_chat_question),
            color = colors.textPrimary(),
            style = typography.titleSmall
        )

        // A smaller 8dp gap, the secondary color and the body style set the instruction apart from
        // the two title lines.
        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.first_chat_instruction),
            color = colors.textSecondary(),
            style = typography.bodyLarge
        )
    }
}
