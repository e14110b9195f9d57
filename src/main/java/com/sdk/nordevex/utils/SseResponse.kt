/*
 * Models one server-sent event outcome: stream end, a data payload, or a skipped field.
 */
package com.sdk.nordevex.utils

sealed interface SseResponse {
    object End : SseResponse
    data class Data(val value: String) : SseResponse
    data class UnNecessaryOrInvalidField(val field: String, val value: String?) :
        SseResponse
}
