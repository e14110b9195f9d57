/*
 * Draws one selectable body shape card as a column: a full-width picture, a 24dp icon loaded from
 * a drawable resource id, and the title below it. The whole card is clickable, and selection
 * changes only the outline, so the caller holds which card is picked and updates it in onClicked.
 */
package bodytype

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * One body shape card: the image, the shape icon and its name, outlined while selected.
 */
@Composable
fun BodyTypeCard(
    modifier: Modifier,
    title: String,
    icon: Int,
    image: Painter,
    selected: Boolean,
    onClicked: () -> Unit,
) {
    // Border and clickable come before padding, so the outline and the tap area both cover the
    // whole card and only the content is inset by 8dp; selected gives a 2dp primary outline,
    // otherwise a 1dp light gray one.
    Column(
        modifier = modifier
            .border(
                width = if (selected) 2.dp else 1.dp,
                color = if (selected) MaterialTheme.colorScheme.primary else Color.LightGray,
                shape = RoundedCornerShape(12.dp),
            )
            .clickable(onClick = onClicked)
            .padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Neither image has a content description, so screen readers learn the card's meaning only
        // from the title text.
        Image(painter = image, contentDescription = null, modifier = Modifier.fillMaxWidth())
        Icon(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp))
        Text(text = title)
    }
}
