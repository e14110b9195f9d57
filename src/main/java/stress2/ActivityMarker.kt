package stress2

import com.jalvivo.obvibex.bracelets.screen.dashboard.stress.ActivityMarkerType
import java.time.OffsetDateTime

/**
 * One activity span from start to end, tagged with its marker type.
 */
data class ActivityMarker(
    val start: OffsetDateTime,
    val end: OffsetDateTime,
    val type: ActivityMarkerType,
)
