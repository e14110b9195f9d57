package io.bytes

import io.ktor.utils.io.charsets.decode
import io.ktor.utils.io.charsets.encodeToByteArray
import kotlinx.io.Source
import kotlinx.io.readString
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction
import kotlin.text.Charsets

/**
 * Encodes this string with [charset]; UTF-8 is encoded directly and fails on malformed input.
 */
fun String.encodeBytes(
    charset: Charset,
): ByteArray {
    return if (charset == Charsets.UTF_8) {
        // REPORT makes malformed input, such as a lone surrogate, throw CharacterCodingException
        // instead of being replaced.
        val buffer = Charsets.UTF_8
            .newEncoder()
            .onMalformedInput(CodingErrorAction.REPORT)
            .onUnmappableCharacter(CodingErrorAction.REPORT)
            .encode(CharBuffer.wrap(/* csq = */ this, /* start = */ 0, /* end = */ length))

        // Hand back the backing array only when it holds exactly the encoded bytes; a larger
        // array, say 12 bytes holding 5, is copied down to 5.
        if (buffer.hasArray() && buffer.arrayOffset() == 0 && buffer.remaining() == buffer.array().size) {
            buffer.array()
        } else {
            val byteArray = ByteArray(buffer.remaining())
            buffer.get(byteArray)
            byteArray
        }
    } else {
        charset.newEncoder().encodeToByteArray(this, 0, length)
    }
}

/**
 * Reads the remaining bytes as text in [charset], with a direct path for UTF-8.
 */
fun Source.readText(charset: Charset = Charsets.UTF_8): String {
    return if (charset == Charsets.UTF_8) {
        readString()
    } else {
        charset.newDecoder().decode(this)
    }
}
