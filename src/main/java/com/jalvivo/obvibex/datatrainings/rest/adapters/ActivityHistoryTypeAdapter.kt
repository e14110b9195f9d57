/*
 * Lets Moshi convert activity history types to and from their string codes, delegating the lookup
 * to ActivityDataType.fromCode.
 */
package com.jalvivo.obvibex.datatrainings.rest.adapters

import com.jalvivo.obvibex.datatrainings.rest.models.history.ActivityDataType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal object ActivityHistoryTypeAdapter {

    @JvmStatic
    @FromJson
    fun fromJson(typeCode: String) = ActivityDataType.fromCode(typeCode)

    @JvmStatic
    @ToJson
    fun toJson(type: ActivityDataType) = type.code
}
