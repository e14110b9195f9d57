/*
 * Draws the completed overlay: a check icon, a title and a subtitle centred over the whole parent
 * Box on a tinted background from the extended colour scheme. It is declared on BoxScope because
 * it sizes itself with matchParentSize and so can only be called inside a Box.
 */
package app.planpreview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.jalvivo.workoutme.R

import designsystem.LocalExtendedColorScheme
import designsystem.LocalExtendedTypographyScheme

/**
 * Overlay laid over the preview image of a completed workout: check icon,
 * cover title and cover subtitle, centred on a tinted background.
 */
@Composable
internal fun BoxScope.CompletedStatusContent(
    title: String,
    subtitle: String,
) {
    // matchParentSize takes the Box's size without adding to it, and the same 16dp clip as the
    // image keeps the tint inside the image's rounded corners.
    Column(
        modifier = Modifier
            .matchParentSize()
            .clip(RoundedCornerShape(16.dp))
            .background(LocalExtendedColorScheme.current.completedOverlay),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The content description is what accessibility services read in place of the check icon.
        Icon(
            painter = painterResource(R.drawable.ic_checkbox_fill),
            contentDescription = "Completed",
            tint = LocalExtendedColorScheme.current.success,
        )
        // The 6dp top and 8dp bottom padding space the title from the icon and the subtitle. No
        // text alignment is set here, so a wrapped title keeps start alignment.
        Text(
            text = title,
            modifier = Modifier.padding(top = 6.dp, bottom = 8.dp),
            color = LocalExtendedColorScheme.current.labelPrimary,
            style = LocalExtendedTypographyScheme.current.bodyMedium,
        )
        // Center alignment only matters when the subtitle wraps onto several lines; each line is
        // then centred within the text's width.
        Text(
            text = subtitle,
            color = LocalExtendedColorScheme.current.labelPrimary,
            textAlign = TextAlign.Center,
            style = LocalExtendedTypographyScheme.current.bodySmall,
        )
    }
}
