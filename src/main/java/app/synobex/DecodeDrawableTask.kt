/*
 * Decodes an image source into a Drawable with the platform ImageDecoder. If decoder.c is set and
 * the stream starts with either byte sequence in re.e_2, the source is first rewrapped through
 * se.a_2. Decoding uses the header listener that a_2.c builds from decoder and listenerRef.
 */
package app.synobex

import android.graphics.ImageDecoder
import android.graphics.drawable.Drawable
import okio.buffer
import java.nio.Buffer
import java.nio.ByteBuffer
import kotlin.jvm.internal.Ref.BooleanRef
import coil3.decode.ImageSource
import coil3.decode.toImageDecoderSourceOrNull
import re.a_2

class DecodeDrawableTask(
    private val decoder: a_2,
    private val listenerRef: BooleanRef
) : () -> Drawable {
    override fun invoke(): Drawable {
        var source = decoder.a
        if (decoder.c) {
            val bufferedSource = source.source()
            // rangeEquals only peeks into the buffer, so the checked bytes are still there for the
            // rewrapped source.
            if (bufferedSource.rangeEquals(0L, re.e_2.b) || bufferedSource.rangeEquals(0L, re.e_2.a)) {
                source = ImageSource(se.a_2(source.source()).buffer(), source.fileSystem)
            }
        }
        return source.use { src ->
            // Without a direct decoder source, the whole stream is copied into a direct buffer.
            val imageSource = src.toImageDecoderSourceOrNull(decoder.b, true)
                ?: ImageDecoder.createSource(src.source().use { bufferedSource ->
                    bufferedSource.request(Long.MAX_VALUE)
                    // request(Long.MAX_VALUE) pulled the whole stream into the buffer, so its size
                    // is the total byte count.
                    val buffer = ByteBuffer.allocateDirect(bufferedSource.buffer.size.toInt())
                    while (!bufferedSource.buffer.exhausted()) {
                        bufferedSource.buffer.read(buffer)
                    }
                    (buffer as Buffer).flip()
                    buffer
                })
            ImageDecoder.decodeDrawable(imageSource, a_2.c(decoder, listenerRef))
        }
    }
}
