/*
 * Pre-encodes the JSON array brackets and comma in one charset, ready to write as raw bytes.
 */
package json22

import io.bytes.encodeBytes
import java.nio.charset.Charset

class JsonSeparators(charset: Charset) {
    val closeBracket: ByteArray = "]".encodeBytes(charset)
    val openBracket: ByteArray = "[".encodeBytes(charset)
    val comma: ByteArray = ",".encodeBytes(charset)
}
