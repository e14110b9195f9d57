/*
 * Builds an exception message from invalid events, joining "description uuid" per event with ", ",
 * for example "late a1, bad b2".
 */
package com.jalvivo.obvibex.datatrainings.rest.models.history

class InvalidEventsException(
    invalidEvents: List<InvalidEvent>
) : Exception(invalidEvents.joinToString { invalidEvent ->
    "${invalidEvent.description} ${invalidEvent.uuid}"
}) {

    companion object {
        const val ERROR_CODE = 0
    }

    override fun toString(): String {
        return "InvalidEventsException(invalidEvents=$message)"
    }
}
