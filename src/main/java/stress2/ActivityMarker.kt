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
) {
    /** [start], [end] and [type] under the names the stress dashboard's view model reads them by. */
    val startTime: OffsetDateTime get() = start
    val endTime: OffsetDateTime get() = end
    val markerType: ActivityMarkerType get() = type
}
