/*
 * Converts epoch-second longs to OffsetDateTime for fields tagged with DateTimeLong, and back
 * again.
 */
package com.jalvivo.obvibex.networkcore.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId

class MoshiLongOffsetDateTimeAdapter {

    @FromJson
    @DateTimeLong
    fun fromJson(value: Long): OffsetDateTime {
        // The offset comes from the system default zone, so 0 reads as the epoch instant at the
        // local offset. Sub-second precision is dropped on write.
        return OffsetDateTime
            .ofInstant(
                Instant.ofEpochSecond(value),
                ZoneId.systemDefault()
            )
    }

    @ToJson
    fun toJson(@DateTimeLong value: OffsetDateTime): Long {
        return value.toEpochSecond()
    }

}
