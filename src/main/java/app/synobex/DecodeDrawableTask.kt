package app.synobex

import android.graphics.ImageDecoder
import android.graphics.drawable.Drawable
import fi2.c0_2
import java.nio.Buffer
import java.nio.ByteBuffer
import kotlin.jvm.internal.Ref.BooleanRef
import image.decode.u_2
import re.a_2

class DecodeDrawableTask(
    private val decoder: a_2,
    private val listenerRef: BooleanRef
) : () -> Drawable {
    override fun invoke(): Drawable {
        var source = decoder.a
        if (decoder.c) {
            val bufferedSource = source.source()
            if (bufferedSource.n2(0L, re.e_2.b) || bufferedSource.n2(0L, re.e_2.a)) {
                source = oe.o_2.b(c0_2.b(se.a_2(source.source())), source.fileSystem)
            }
        }
        // use closes the source whether decoding returns or throws.
        return source.use { src ->
            // Without a direct decoder source, the whole stream is copied into a direct buffer.
            val imageSource = u_2.a(src, decoder.b, true)
                ?: ImageDecoder.createSource(src.source().use { bufferedSource ->
                    bufferedSource.request(Long.MAX_VALUE)
                    // Allocated to the full buffered length after request(Long.MAX_VALUE); the
                    // loop then drains everything into it.
                    val buffer = ByteBuffer.allocateDirect(bufferedSource.h().b.toInt())
                    while (!bufferedSource.h().g0()) {
                        bufferedSource.h().read(buffer)
                    }
                    (buffer as Buffer).flip()
                    // After flip() the position is zero and the limit marks the copied bytes, so
                    // ImageDecoder reads from the start.
                    buffer
                })
            ImageDecoder.decodeDrawable(imageSource, a_2.c(decoder, listenerRef))
        }
    }
}
