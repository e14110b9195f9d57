/*
 * Renders a centered error state: a circular warning badge, a title, a subtitle and a reload
 * button whose click is handed straight to the caller's onReloadClick. Colors and text styles come
 * from the theme locals, and each element carries a test tag so UI tests can find it.
 */
package app.challenges.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import app.ui.buttons.IconButton
import resources.localizedStringResource

@Composable
fun ChallengeErrorContent(
    title: String,
    subtitle: String,
    onReloadClick: () -> Unit,
    modifier: Modifier? = null
) {
    // A null modifier falls back to the empty Modifier, so callers may leave it out; the column
    // centers every child horizontally and stacks them from the top.
    Column(
        modifier = modifier ?: Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Modifier order sets the badge size: the background is drawn before the padding, so the
        // circle covers the 22dp icon plus 13dp on each side, a 48dp disc. The null content
        // description keeps the icon out of accessibility services.
        Icon(
            painter = painterResource(R.drawable.ic_challenges_triangle_exclamation),
            contentDescription = null,
            modifier = Modifier
                .background(color = LocalColors.current.errorBackground, shape = CircleShape)
                .padding(13.dp)
                .size(22.dp)
                .testTag("challengeErrorIcon"),
            tint = LocalColors.current.errorIcon
        )
        Spacer(modifier = Modifier.height(18.dp))
        Text(
            text = title,
        modifier = Modifier.testTag("challengeErrorTitle"),
            textAlign = TextAlign.Center,
            style = LocalTypography.current.headlineLarge,
            color = LocalColors.current.textPrimary
        )
        Spacer(modifier = Modifier.height(10.dp))
        // The extra 14dp side padding makes the subtitle's centered lines wrap 14dp short of each
        // edge of the column.
        Text(
            text = subtitle,
        modifier = Modifier
            .padding(horizontal = 14.dp)
            .testTag("challengeErrorSubtitle"),
        textAlign = TextAlign.Center,
        style = LocalTypography.current.bodySmall,
            color = LocalColors.current.textSecondary
        )
        Spacer(modifier = Modifier.height(24.dp))
        IconButton(
            text = localizedStringResource(R.string.challenges_action_reload_page),
            modifier = Modifier
                .wrapContentWidth()
                .testTag("challengeErrorRetryButton"),
            onClick = onReloadClick
        )
    }
}
