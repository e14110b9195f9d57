/*
 * Renders a tappable settings card. The top has an uppercased title, a main value with optional
 * trailing text, and a chevron. Below that come a flexible gap, a divider and a footer with up to
 * two secondary texts. Each text part besides the title may be absent.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvivo.workoutme.R
import app.autosize.AutoSizeText
import app.theme.ThemeAccessors as AppTheme

@Composable
fun SettingsRow(
    title: String,
    value: String?,
    ribbonText: String?,
    ribbonValue: String?,
    modifier: Modifier,
    bottomText: String? = null,
    onClick: () -> Unit,
) {
    // Clip comes before background and clickable, so both the fill and the press feedback stay
    // inside the 12dp rounded corners.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(AppTheme.colors.cardBackground)
            .clickable { onClick() },
    ) {
        Row(
            modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 12.dp),
        ) {
            // weight(1f) gives the text column all the width the chevron leaves, which pushes the
            // chevron to the right edge.
            Column(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .weight(1f),
                horizontalAlignment = Alignment.Start
            ) {
                // The title is uppercased for display and may wrap to two lines before it
                // ellipsizes.
                Text(
                    text = title.uppercase(),
                    color = AppTheme.colors.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = AppTheme.typography.label,
                )
                Spacer(modifier = Modifier.height(2.dp))
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // A null value shows the placeholder --, and in that case the bottom text is
                    // hidden as well.
                    AutoSizeText(
                        text = value ?: "--",
                        style = AppTheme.typography.headline,
                        modifier = Modifier.alignByBaseline(),
                        baseSize = 18.sp,
                        color = AppTheme.colors.textPrimary,
                        maxLines = 1,
                    )
                    // The bottom text appears only next to a real value, and it is aligned by
                    // baseline so the two text sizes share one line.
                    if (value != null && bottomText != null) {
                        Text(
                            text = bottomText,
                            modifier = Modifier.alignByBaseline(),
                            color = AppTheme.colors.textPrimary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTheme.typography.caption,
                        )
                    }
                }
            }
            // The chevron has a null content description, so accessibility reads only the texts.
            Icon(
                painter = painterResource(R.drawable.ic_chevron),
                contentDescription = null,
                tint = AppTheme.colors.iconSecondary,
            )
        }
        // When the card is given more height than its content needs, this spacer absorbs the extra
        // and keeps the divider and footer at the bottom. It never gets shorter than 16dp.
        Spacer(
            modifier = Modifier
                .heightIn(min = 16.dp)
                .weight(1f)
        )
        HorizontalDivider(
            thickness = 1.dp,
            color = AppTheme.colors.divider,
        )
        // heightIn comes before padding, so the 41dp minimum includes the 8dp vertical padding.
        // The footer keeps that height even when both ribbon texts are null.
        Row(
            modifier = Modifier
                .heightIn(min = 41.dp)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // ribbonText has no overflow setting, so a long label is clipped rather than
            // ellipsized.
            if (ribbonText != null) {
                Text(
                    text = ribbonText,
                    color = AppTheme.colors.textSecondary,
                    maxLines = 1,
                    style = AppTheme.typography.body,
                )
            }
            // ribbonValue is shown independently of ribbonText and ellipsizes when it is too long
            // for one line.
            if (ribbonValue != null) {
                Text(
                    text = ribbonValue,
                    color = AppTheme.colors.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.bodySmall,
                )
            }
        }
    }
}
