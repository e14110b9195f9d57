/*
 * Draws a rounded, tinted card that lists InfoItemProps entries, each row showing an icon in a
 * small rounded tile followed by its title. InfoItemList goes through the list in order and calls
 * the private InfoItem for each entry, placing dividers only between rows. Colors and typography
 * come from LocaleTheme composition locals, which are read each time the functions compose.
 */
package infoitems

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme

@Composable
internal fun InfoItemList(
    items: List<InfoItemProps>,
    modifier: Modifier = Modifier,
    color: Color = LocaleTheme.colorsLocal.current.valueLowerM1,
) {
    // Modifier order matters: clipping before the background keeps the fill inside the 12dp
    // corners, and padding after the background insets the rows while the color still covers the
    // padded area.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(color)
            .padding(horizontal = 20.dp)
            .padding(top = 24.dp, bottom = 32.dp),
    ) {
        items.forEachIndexed { index, item ->
            InfoItem(item, modifier = Modifier.fillMaxWidth())
            // Dividers go only between rows. With three items, indices 0 and 1 get one and index 2
            // (lastIndex) gets none. An empty list draws just the padded empty card.
            if (index != items.lastIndex) {
                HorizontalDivider(
                    modifier = Modifier.padding(vertical = 16.dp),
                    thickness = 1.dp,
                    color = LocaleTheme.colorsLocal.current.valueB2,
                )
            }
        }
    }
}

@Composable
private fun InfoItem(
    props: InfoItemProps,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 8dp padding around the 40dp image makes a 56dp square tile with 8dp-rounded corners.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(LocaleTheme.colorsLocal.current.valueLowerN0)
                .padding(8.dp),
        ) {
            // With no content description, accessibility services skip the icon and the title text
            // carries the meaning.
            Image(
                painter = props.icon,
                contentDescription = null,
                modifier = Modifier.size(40.dp),
            )
        }

        Spacer(Modifier.width(12.dp))

        Text(
            text = props.title,
            color = LocaleTheme.colorsLocal.current.valueA1,
            style = LocaleTheme.typographyLocal.current.body3,
        )
    }
}
