package network.cache

import network.NetworkResponseBody
import okio.Buffer

/**
 * Copies the whole body into an in-memory okio Buffer, and use closes the body afterwards.
 */
suspend fun NetworkResponseBody.readBuffer() = use { source -> Buffer().also { source.writeTo(it) } }
