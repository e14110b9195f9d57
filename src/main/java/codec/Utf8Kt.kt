package codec

private const val REPLACEMENT_CHARACTER: Char = '\ufffd'
private const val REPLACEMENT_CODE_POINT: Int = 0xfffd

/**
 * Decodes bytes[beginIndex, endIndex) into a String. Each malformed or truncated sequence becomes
 * U+FFFD. An invalid range throws IndexOutOfBoundsException.
 */
fun decodeUtf8(beginIndex: Int, endIndex: Int, bytes: ByteArray): String {
    if (beginIndex < 0 || endIndex > bytes.size || beginIndex > endIndex) {
        throw IndexOutOfBoundsException("size=${bytes.size} beginIndex=$beginIndex endIndex=$endIndex")
    }
    // Every output char consumes at least one input byte, and 4 bytes give only 2 chars, so the
    // byte count is enough room.
    val chars = CharArray(endIndex - beginIndex)
    var utf16Size = 0
    var i = beginIndex
    while (i < endIndex) {
        // 1 byte.
        // 0xxx xxxx
        val byte0: Int = bytes[i].toInt()
        if (byte0 >= 0) {
            chars[utf16Size++] = byte0.toChar()
            i++
            // Copy the following run of ASCII bytes directly.
            while (i < endIndex && bytes[i] >= 0) {
                chars[utf16Size++] = bytes[i++].toInt().toChar()
            }
            continue
        }
        var codepoint: Int
        // 2 bytes.
        // 110x xxxx  10xx xxxx
        if (byte0 shr 5 == -2) {
            if (i + 1 >= endIndex) {
                // Underflow.
                chars[utf16Size++] = REPLACEMENT_CHARACTER
                // 1 byte consumed in total.
                i += 1
                continue
            }
            val byte1: Int = bytes[i + 1].toInt()
            if (byte1 and 0xc0 != 128) {
                chars[utf16Size++] = REPLACEMENT_CHARACTER
                // Only the first byte is consumed.
                i += 1
                continue
            }
            // The xor with 0xf80 cancels the lead byte's high bits and the continuation marker.
            // For example, C3 A9 gives 0xE9.
            codepoint = byte1 xor 0xf80 xor (byte0 shl 6)
            // Leads C0 and C1 can only encode values below 0x80.
            if (codepoint < 0x80) {
                // Overlong encoding.
                chars[utf16Size++] = REPLACEMENT_CHARACTER
            } else {
                chars[utf16Size++] = codepoint.toChar()
            }
            // 2 bytes consumed in total.
            i += 2
            continue
        }
        // 3 bytes.
        // 1110 xxxx  10xx xxxx  10xx xxxx
        if (byte0 shr 4 == -2) {
            if (i + 2 >= endIndex) {
                // Underflow.
                chars[utf16Size++] = REPLACEMENT_CHARACTER
                // Consume the first byte and a following continuation byte, if there is one.
                i += if (i + 1 >= endIndex || (bytes[i + 1].toInt() and 0xc0) != 128) 1 else 2
                continue
            }
            val byte1: Int = bytes[i + 1].toInt()
            if (byte1 and 0xc0 != 128) {
                chars[utf16Size++] = REPLACEMENT_CHARACTER
                // 1 byte consumed in total.
                i += 1
                continue
            }
            val byte2: Int = bytes[i + 2].toInt()
            if (byte2 and 0xc0 != 128) {
                chars[utf16Size++] = REPLACEMENT_CHARACTER
                // 2 bytes consumed in total.
                i += 2
                continue
            }
            // For example, E2 82 AC gives 0x20AC.
            codepoint = byte2 xor (-0x1e080) xor (byte1 shl 6) xor (byte0 shl 12)
            if (codepoint < 0x800) {
                // Overlong encoding.
                chars[utf16Size++] = REPLACEMENT_CHARACTER
            } else if (codepoint in 0xD800..0xDFFF) {
                // Surrogates.
                chars[utf16Size++] = REPLACEMENT_CHARACTER
            } else {
                chars[utf16Size++] = codepoint.toChar()
            }
            // 3 bytes consumed in total.
            i += 3
            continue
        }
        // 4 bytes.
        // 1111 0xxx  10xx xxxx  10xx xxxx  10xx xxxx
        if (byte0 shr 3 == -2) {
            if (i + 3 >= endIndex) {
                // Underflow.
                chars[utf16Size++] = REPLACEMENT_CHARACTER
                // Consume the first byte and the continuation bytes that follow it.
                i += if (i + 1 >= endIndex || (bytes[i + 1].toInt() and 0xc0) != 128) {
                    1
                } else if (i + 2 >= endIndex || (bytes[i + 2].toInt() and 0xc0) != 128) {
                    2
                } else {
                    3
                }
                continue
            }
            val byte1: Int = bytes[i + 1].toInt()
            if (byte1 and 0xc0 != 128) {
                chars[utf16Size++] = REPLACEMENT_CHARACTER
                // 1 byte consumed in total.
                i += 1
                continue
            }
            val byte2: Int = bytes[i + 2].toInt()
            if (byte2 and 0xc0 != 128) {
                chars[utf16Size++] = REPLACEMENT_CHARACTER
                // 2 bytes consumed in total.
                i += 2
                continue
            }
            val byte3: Int = bytes[i + 3].toInt()
            if (byte3 and 0xc0 != 128) {
                chars[utf16Size++] = REPLACEMENT_CHARACTER
                // 3 bytes consumed in total.
                i += 3
                continue
            }
            // For example, F0 9F 98 80 gives 0x1F600.
            codepoint = byte3 xor 0x381f80 xor (byte2 shl 6) xor (byte1 shl 12) xor (byte0 shl 18)
            // Leads F5 to F7 pass the shr 3 test but decode beyond the Unicode range.
            if (codepoint > 0x10FFFF) {
                // Beyond the Unicode range.
                chars[utf16Size++] = REPLACEMENT_CHARACTER
            } else if (codepoint in 0xD800..0xDFFF) {
                // Surrogates.
                chars[utf16Size++] = REPLACEMENT_CHARACTER
            } else if (codepoint >= 0x10000) {
                if (codepoint != REPLACEMENT_CODE_POINT) {
                    // Split into a surrogate pair.
                    chars[utf16Size++] = ((codepoint ushr 10) + 0xD7C0).toChar()
                    chars[utf16Size++] = ((codepoint and 0x3FF) + 0xDC00).toChar()
                } else {
                    chars[utf16Size++] = REPLACEMENT_CHARACTER
                }
            } else {
                // Overlong encoding.
                chars[utf16Size++] = REPLACEMENT_CHARACTER
            }
            // 4 bytes consumed in total.
            i += 4
            continue
        }
        // Invalid leading byte.
        chars[utf16Size++] = REPLACEMENT_CHARACTER
        // 1 byte consumed in total.
        i++
    }
    // Only the first utf16Size chars were written; the rest of the array is unused.
    return chars.concatToString(0, utf16Size)
}
