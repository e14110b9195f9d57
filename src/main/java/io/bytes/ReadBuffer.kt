package io.bytes

import kotlinx.io.Source
import java.nio.ByteBuffer

/**
 * Reads bytes from [Source] without manual buffer allocation.
 * Wraps the head segment of the buffered data in a [ByteBuffer], invokes the [block] function
 * and skips as many bytes as the block consumed.
 *
 * @throws IllegalArgumentException if the buffer is empty.
 * @throws IllegalStateException if the block reports a negative or too large read count.
 */
inline fun Source.readBuffer(block: (ByteBuffer) -> Unit) {
    val buffer = this.buffer
    require(!buffer.exhausted()) { "Buffer is empty" }

    val segment = buffer.head!!
    val bytes = segment.data
    val offset = segment.pos
    val sizeBytes = segment.limit - offset

    // The wrapper shares the segment's array, so the block reads buffered bytes without copying.
    ByteBuffer.wrap(bytes, offset, sizeBytes)
        .also { nioBuffer ->
            block(nioBuffer)

            // wrap starts position at offset, so offset 8 and position 20 after the block mean 12
            // bytes read.
            val consumed = nioBuffer.position() - offset
            when {
                // Nothing read leaves the buffer untouched.
                consumed == 0 -> {}
                consumed < 0 -> error("Returned negative read bytes count")
                consumed > segment.size -> error("Returned too many bytes")
                else -> buffer.skip(consumed.toLong())
            }
        }
}
