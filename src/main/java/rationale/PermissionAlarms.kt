/*
 * Draws a fixed bell-alarm image, full width and 120 dp tall, with no content description, so
 * accessibility services treat it as decoration.
 */
package rationale

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R

/**
 * The exact-alarms illustration of the fullscreen permission rationale.
 */
@Composable
fun permissionAlarms() {
    // The fixed height keeps the illustration's space the same whatever the drawable's own size.
    Image(
        painter = painterResource(R.drawable.ic_bell_alarm),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth().height(120.dp),
    )
}
