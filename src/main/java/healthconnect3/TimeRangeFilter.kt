/*
 * Converts an app TimeRange into a platform Health Connect instant range filter built from its
 * start and end.
 */
package healthconnect3

import android.health.connect.TimeInstantRangeFilter
import android.health.connect.TimeRangeFilter
import app.timerange.TimeRange

internal fun TimeRange.toTimeRangeFilter(): TimeRangeFilter =
    TimeInstantRangeFilter.Builder()
        .setStartTime(start)
        .setEndTime(end)
        .build()
