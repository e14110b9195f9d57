/*
 * Renders each tag string as a rounded pill inside a FlowRow, so pills wrap onto new lines when
 * the row is full; an empty list adds nothing.
 */
package app.sleep.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlowRowScope.DishTagsRow(tags: ArrayList<String>) {
    // Modifier order matters here. The first 4dp of padding sits outside the background as a gap
    // between pills, while the 10dp by 7dp padding lies inside the colored shape, whose 50 percent
    // corners make the ends fully round.
    tags.forEach { tag ->
        Box(
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .background(LocalColors.current.backgroundSecondary, RoundedCornerShape(50))
                .padding(horizontal = 10.dp, vertical = 7.dp)
        ) {
            Text(
                text = tag,
                color = LocalColors.current.textPrimary,
                style = LocalTypography.current.caption,
            )
        }
    }
}
