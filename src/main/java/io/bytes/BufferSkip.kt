package io.bytes

import ah2.l_2

fun l_2.discardBytes(byteCount: Long): Long {
    request(byteCount)

    // Skips at most what is buffered after the request.
    val bytesToSkip = minOf(byteCount, availableBytes)
    h().skip(bytesToSkip)
    return bytesToSkip
}

@Suppress("MemberVisibilityCanBePrivate")
val l_2.availableBytes: Long
    get() {
        val buffer = h()
        return buffer.c.toLong()
    }
