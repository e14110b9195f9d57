package app.telemetry3

import analytics.events2.AppEvent

// Appends one tab-indented "key - value" line per event attribute.
class LogTextAppender {
    var builder = ""

    /**
     * Each call appends to builder; the value text comes from its toString.
     */
    operator fun invoke(key: String, value: AppEvent.EventValue) {
        builder += "\t$key - $value\n"
    }
}
