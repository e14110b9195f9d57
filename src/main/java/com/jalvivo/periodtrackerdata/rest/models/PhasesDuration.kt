/*
 * Holds four integer durations read from phases_duration, one each for the period, ovulatory,
 * follicular and luteal phases.
 */
package com.jalvivo.periodtrackerdata.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhasesDuration(
    @Json(name = "period") val period: Int,
    @Json(name = "ovulatory") val ovulatory: Int,
    @Json(name = "follicular") val follicular: Int,
    @Json(name = "luteal") val luteal: Int
)
