/*
 * Drops bytes from a buffered source, up to a limit.
 */
package io.bytes

import kotlinx.io.Source

fun Source.discardBytes(byteCount: Long): Long {
    request(byteCount)

    // The source may end before the request is filled, so the count is capped at what is buffered:
    // asking for 10 with 4 available skips and returns 4.
    val bytesToSkip = minOf(byteCount, availableBytes)
    buffer.skip(bytesToSkip)
    return bytesToSkip
}

@Suppress("MemberVisibilityCanBePrivate")
val Source.availableBytes: Long
    get() {
        val buffer = this.buffer
        return buffer.size
    }
