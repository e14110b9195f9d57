/*
 * Declares the request body that carries pixel events: a list of events, each with user data and
 * optional custom data, plus an optional test code. Moshi maps each property to the snake_case
 * name given in its @Json annotation.
 */
package com.jalvivo.obvibex.datapurchasescore

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class FacebookPixelEventRequest(

    @Json(name = "data") val data: List<Event>,

    @Json(name = "test_event_code") val testEventCode: String? = null
) {

    /**
     * Only eventId (default null) and optOut (default false) have default values, so every other
     * parameter must be passed when an Event is constructed.
     */
    @JsonClass(generateAdapter = true)
    data class Event(

        @Json(name = "event_name") val eventName: String,

        @Json(name = "event_time") val eventTime: Long,

        @Json(name = "event_id") val eventId: String? = null,

        @Json(name = "event_source_url") val eventSourceUrl: String?,

        @Json(name = "action_source") val actionSource: String,

        @Json(name = "user_data") val userData: UserData,

        @Json(name = "custom_data") val customData: CustomData?,

        @Json(name = "opt_out") val optOut: Boolean = false
    )

    @JsonClass(generateAdapter = true)
    data class UserData(

        @Json(name = "client_user_agent") val clientUserAgent: String,

        @Json(name = "fbc") val fbc: String?
    )

    @JsonClass(generateAdapter = true)
    data class CustomData(

        @Json(name = "value") val value: Double,

        @Json(name = "currency") val currency: String
    )
}
