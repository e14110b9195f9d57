/*
 * Converts activity types to and from their JSON string codes for Moshi: decoding goes through
 * ActivityType.fromCode, and encoding writes the type's code.
 */
package com.jalvivo.obvibex.healthmetrics.rest.adapters

import com.jalvivo.obvibex.healthmetrics.rest.models.ActivityType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal object ActivityTypeAdapter {

    @FromJson
    @JvmStatic
    fun fromJson(typeCode: String): ActivityType = ActivityType.fromCode(typeCode)

    @ToJson
    @JvmStatic
    fun toJson(type: ActivityType): String = type.code
}
