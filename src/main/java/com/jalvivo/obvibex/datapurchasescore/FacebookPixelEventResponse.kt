/*
 * Holds the reply to a pixel event request: the count of events received, optional per-event
 * messages and an optional trace id, with JSON names given by @Json.
 */
package com.jalvivo.obvibex.datapurchasescore

import com.squareup.moshi.Json

public data class FacebookPixelEventResponse(
    @param:Json(name = "events_received")
    public val eventsReceived: Int,
    @param:Json(name = "messages")
    public val messages: List<Message>?,
    @param:Json(name = "fbtrace_id")
    public val fbTraceId: String?
) {
    public data class Message(
        @param:Json(name = "event_name")
        public val eventName: String?,
        @param:Json(name = "message")
        public val message: String?
    )
}
