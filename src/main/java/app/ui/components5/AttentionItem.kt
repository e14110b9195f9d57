/*
 * Renders one warning pill: a rounded, outlined and filled row that holds a small tinted warning
 * icon followed by the item's title. Colours and text styles come from the theme's composition
 * locals, so the pill follows whichever theme is provided above it.
 */
package app.ui.components5

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorDialogState
import com.jalvivo.workoutme.R
import app.theme.LocalUiColorsV2
import app.theme.LocalUiTypographyV2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

@Composable
fun AttentionItem(item: DalnoLorDialogState.PillItem) {
    val colors = LocalUiColorsV2.current
    val typography = LocalUiTypographyV2.current
    val shape = RoundedCornerShape(12.dp)
    // Because border comes before background in the chain, the outline is drawn over the fill
    // rather than hidden by it. Both use 12 dp corners, so the fill stays inside the outline.
    // Padding comes last, so the icon and title sit inset from the edge.
    Row(
        modifier = Modifier
            .border(
                width = 1.dp, color = colors.valueB2, shape = shape
            )
            .background(
                color = colors.valueN0, shape = RoundedCornerShape(12.dp)
            )
            .padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_warning_small),
            contentDescription = "Warning icon",
            modifier = Modifier.size(18.dp),
            tint = colors.valueA1
        )

        Spacer(modifier = Modifier.width(2.dp))

        // The test tag lets UI tests find the title text.
        Text(
            modifier = Modifier.testTag("attentionItemTitle"),
            text = item.title,
            style = typography.bodyMedium.copy(fontWeight = FontWeight.j)
        )
    }
}
