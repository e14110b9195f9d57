package app.health.convert

import androidx.health.platform.client.proto.a2_2
import app.timerange.TimeRange

/** Converts to [a2_2]. */
public fun TimeRange.toProto(): a2_2 = a2_2.w().apply {
    // start instant as epoch milliseconds
    start?.let {
        // Called before each setter. A null start or end is simply not written.
        h()
        a2_2.u(b as a2_2, it.toEpochMilli())
    }
    // end instant as epoch milliseconds
    end?.let {
        h()
        a2_2.v(b as a2_2, it.toEpochMilli())
    }
}.f() as a2_2
