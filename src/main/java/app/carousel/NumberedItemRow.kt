/*
 * Draws a numbered list entry in the same layout as the checklist row, with the number text in the
 * accent badge where the check icon would be, and a maxLines limit on the item text. A second
 * overload with flag and Composer parameters forwards to this composable through composeBody.
 */
package app.carousel

import app.render.composeBody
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography

/**
 * maxLines comes before the required modifier, so callers who rely on its default must pass
 * modifier by name.
 */
@Composable
fun NumberedItemRow(
    numberText: String,
    itemText: String,
    maxLines: Int = 1,
    modifier: Modifier
) {
    // Height IntrinsicSize.Min lets the badge's fillMaxHeight match the text height, so the badge
    // grows with any extra lines, up to maxLines.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .clip(RoundedCornerShape(8.dp))
            .background(LocalAppColors.current.backgroundSecondary),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Number badge stretched to the row height
        Box(
            modifier = Modifier
                .padding(5.dp)
                .fillMaxHeight()
                .width(26.dp)
                .clip(RoundedCornerShape(3.25.dp))
                .background(LocalAppColors.current.backgroundAccent),
            contentAlignment = Alignment.Center
        ) {
            // The badge's inner width is fixed at 26 dp whatever numberText holds, so longer
            // numbers must fit that width.
            Text(
                text = numberText,
                color = LocalAppColors.current.textPrimary,
                style = LocalAppTypography.current.body
            )
        }
        // With the default maxLines of 1, text longer than one line is cut at the end of the first
        // line, because no overflow is set.
        Text(
            text = itemText,
            modifier = Modifier.padding(start = 4.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
            color = LocalAppColors.current.textPrimary,
            maxLines = maxLines,
            style = LocalAppTypography.current.body
        )
    }
}

/**
 * The numbered row in the compiled form its lambda (`TextFieldLambda`) calls: the modifier first, then the flags, the
 * Composer and the default mask (bit 8: [maxLines] not given, so its default 1).
 */
fun NumberedItemRow(
    modifier: Modifier,
    numberText: String,
    itemText: String,
    maxLines: Int,
    changed: Int,
    composer: androidx.compose.runtime.Composer,
    default: Int,
) = composer.composeBody { NumberedItemRow(numberText, itemText, if (default and 8 != 0) 1 else maxLines, modifier) }
