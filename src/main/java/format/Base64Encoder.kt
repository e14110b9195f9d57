/*
 * Encodes bytes as standard Base64 using the A–Z, a–z, 0–9, +, / alphabet and returns the ASCII
 * characters as bytes. Each group of three input bytes becomes four characters, and a short final
 * group is padded with '='.
 */
package format

import java.io.ByteArrayOutputStream

object Base64Encoder {

    fun encodeBase64(input: ByteArray): ByteArray {
        val charSet = ('A'..'Z') + ('a'..'z') + ('0'..'9') + '+' + '/'
        val charPool : List<Char> = charSet
        val byteArrayOutputStream = ByteArrayOutputStream()
        var bitBuffer : Int
        var pad = 0

        // For a 4-byte input, the first group is full (pad 0) and writes 4 characters. The second
        // group holds one byte, so pad is 2, it writes 2 characters and then "==", giving 8 in
        // total.
        for (i in input.indices step 3) {
            bitBuffer = ((input[i].toInt() and 0xFF) shl 16) and 0xFFFFFF
            if (i + 1 < input.size) {
                bitBuffer = bitBuffer or ((input[i + 1].toInt() and 0xFF) shl 8)
            } else {
                pad++
            }
            if (i + 2 < input.size) {
                bitBuffer = bitBuffer or (input[i + 2].toInt() and 0xFF)
            } else
                pad++

            for (j in 0 until 4 - pad) {
                // The mask takes the top 6 of the 24 bits. The shift below moves the next six bits
                // into place, and bits pushed above bit 23 are cut off by the mask.
                val c = (bitBuffer and 0xFC0000) shr 18
                byteArrayOutputStream.write(charPool[c].code)
                bitBuffer = bitBuffer shl 6
            }
        }
        repeat(pad) { byteArrayOutputStream.write('='.code) }
        return byteArrayOutputStream.toByteArray()
    }
}
