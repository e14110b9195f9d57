/*
 * Draws one checklist entry as a rounded row, with a fixed-width accent badge holding a check icon
 * on the left, then the item text, all colored from the app theme locals.
 */
package app.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography
import com.jalvivo.workoutme.R

/**
 * The caller's modifier is applied first, so its own size or padding comes before the row's full
 * width, intrinsic height, clip and background.
 */
@Composable
fun CheckListRow(itemText: String, modifier: Modifier) {
    // Height IntrinsicSize.Min makes the row as tall as its children's minimum intrinsic height,
    // normally the text, which gives the badge's fillMaxHeight a definite height to match.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .clip(RoundedCornerShape(8.dp))
            .background(LocalAppColors.current.backgroundSecondary),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Check mark badge stretched to the row height
        Box(
            modifier = Modifier
                .padding(5.dp)
                .fillMaxHeight()
                .width(26.dp)
                .clip(RoundedCornerShape(3.25.dp))
                .background(LocalAppColors.current.backgroundAccent),
            contentAlignment = Alignment.Center
        ) {
            // contentDescription is null, so accessibility services treat the icon as decorative
            // and only the text is read.
            Icon(
                painter = painterResource(R.drawable.ic_check),
                contentDescription = null,
                tint = LocalAppColors.current.iconAccent
            )
        }
        // The text has no maxLines, so long items wrap, and the row and the badge grow taller with
        // it.
        Text(
            text = itemText,
            modifier = Modifier.padding(start = 4.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.body
        )
    }
}
