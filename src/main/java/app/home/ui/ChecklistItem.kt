/*
 * Draws one checklist row as a rounded surface-coloured strip, with a small check badge on the
 * left and the item text beside it. Colours and text style come from the theme's composition
 * locals. The badge stretches to the row's height, and that height is set by the text, so rows
 * with longer wrapped text get taller badges.
 */
package app.home.ui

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
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal
import app.theme.typographyLocal
import com.jalvivo.workoutme.R

/**
 * The caller must pass a modifier. The row applies full width, height, clip and background after
 * that modifier.
 */
@Composable
fun ChecklistItem(
    itemText: String,
    modifier: Modifier
) {
    val colors = colorsLocal.current
    // IntrinsicSize.Min gives the row the smallest height its children need. Without it, the
    // badge's fillMaxHeight would have no bounded height to fill.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .clip(RoundedCornerShape(8.dp))
            .background(color = colors.surface)
    ) {
        // Padding comes before width, so the badge takes 36dp of width in total (5dp on each side
        // plus 26dp). Clip and background apply only to the inner 26dp.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .padding(5.dp)
                .fillMaxHeight()
                .width(26.dp)
                .clip(RoundedCornerShape(3.25.dp))
                .background(colors.checkBackground)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_check),
                contentDescription = null,
                tint = colors.checkTint
            )
        }
        // The 8dp top and bottom padding mostly set the row height through the intrinsic
        // measurement.
        Text(
            modifier = Modifier.padding(start = 4.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
            text = itemText,
            color = colors.textPrimary,
            style = typographyLocal.current.bodyMediumSemibold
        )
    }
}
