/*
 * Draws one benefit row for a group challenge preview: a rounded card holding a filled checkbox
 * icon beside a title and a subtitle. The outer column adds 16 dp side padding around whatever
 * modifier the caller passes, and the card fills the remaining width. Colors and text styles come
 * from the theme locals, except the card background, which is a fixed ARGB value. The card, the
 * name and the description each carry their own test tag so UI tests can find them.
 */
package app.challenge.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R

@Composable
public fun GroupChallengeBenefitItem(modifier: Modifier = Modifier, title: String, subtitle: String) {
    val colors = LocaleTheme.colorsLocal.current
    // Padding is appended to the caller's modifier, so any size or position the caller sets
    // applies outside the 16 dp inset.
    Column(modifier = modifier.padding(horizontal = 16.dp)) {
        // Background comes before padding in the chain, so the color fills the whole card and the
        // 16/12 dp padding insets only the content.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = Color(0xFF564231),
                    shape = RoundedCornerShape(16.dp)
                )
                .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
                .testTag("groupChallengePreviewBenefitItem"),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription keeps screen readers from announcing this icon.
            Icon(
                painter = painterResource(id = R.drawable.ic_checkbox_fill),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = colors.iconAccent
            )
            Spacer(modifier = Modifier.width(12.dp))
            Column {
                // Title and subtitle each stop at two lines and end with an ellipsis, so long text
                // cannot grow the card past four lines.
                Text(
                    text = title,
                    style = LocaleTheme.typographyLocal.current.headlineMedium,
                    color = colors.textPrimary,
                    modifier = Modifier.testTag("groupChallengePreviewBenefitItemName"),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = subtitle,
                    style = LocaleTheme.typographyLocal.current.subheadlineSmall,
                    color = colors.textSecondary,
                    modifier = Modifier.testTag("groupChallengePreviewBenefitItemDescription"),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        }
    }
}
