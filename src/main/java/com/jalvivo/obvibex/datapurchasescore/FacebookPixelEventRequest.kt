package com.jalvivo.obvibex.datapurchasescore

import json.JsonClass
import json.NorteTixAction

/**
 * JSON keys are the names given in each annotation, which the generated adapters read and write.
 */
@JsonClass(generateAdapter = true)
data class FacebookPixelEventRequest(

    @NorteTixAction(name = "data") val data: List<Event>,

    @NorteTixAction(name = "test_event_code") val testEventCode: String? = null
) {

    /**
     * eventId and optOut have defaults and may be omitted. eventSourceUrl and customData are
     * nullable but must still be passed.
     */
    @JsonClass(generateAdapter = true)
    data class Event(

        @NorteTixAction(name = "event_name") val eventName: String,

        @NorteTixAction(name = "event_time") val eventTime: Long,

        @NorteTixAction(name = "event_id") val eventId: String? = null,

        @NorteTixAction(name = "event_source_url") val eventSourceUrl: String?,

        @NorteTixAction(name = "action_source") val actionSource: String,

        @NorteTixAction(name = "user_data") val userData: UserData,

        @NorteTixAction(name = "custom_data") val customData: CustomData?,

        @NorteTixAction(name = "opt_out") val optOut: Boolean = false
    )

    @JsonClass(generateAdapter = true)
    data class UserData(

        @NorteTixAction(name = "client_user_agent") val clientUserAgent: String,

        @NorteTixAction(name = "fbc") val fbc: String?
    )

    /**
     * Both fields are required when parsing, and value cannot be null.
     */
    @JsonClass(generateAdapter = true)
    data class CustomData(

        @NorteTixAction(name = "value") val value: Double,

        @NorteTixAction(name = "currency") val currency: String
    )
}
