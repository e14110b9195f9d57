/*
 * Draws the empty state's sleep icon at 32 dp, centred across the full row width and tinted with
 * the caller's colour. It has no content description, so accessibility services pass over it, and
 * its test tag lets UI tests find it.
 */
package emptystate

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R

/** The empty state's sleep icon, centred in the row and tinted [color]. */
@Composable
fun EmptySleepIcon(color: Color) {
    // The full-width box is what centres the icon horizontally. Without it, the icon would sit at
    // the start of the row.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Icon(
            painter = painterResource(R.drawable.ic_sleeping),
            contentDescription = null,
            modifier = Modifier.size(32.dp).testTag("emptySleepIcon"),
            tint = color,
        )
    }
}
