/*
 * Draws every value from a given SecureRandom. In a, the mask matters because a shift by 32 acts
 * as 0 and would keep the whole int.
 */
package app.securerandom

import java.security.SecureRandom

class SecureRandomSource(
    val secureRandom: SecureRandom
) : CryptographyRandom() {
    // Upper bitCount bits of a random int; 0 when bitCount is 0
    override fun a(bitCount: Int): Int = (secureRandom.nextInt() ushr (32 - bitCount)) and (-bitCount shr 31)

    override fun b(array: ByteArray) {
        if (array.isEmpty()) {
            return
        }

        secureRandom.nextBytes(array)
    }

    override fun d(): Int {
        return secureRandom.nextInt()
    }

    override fun e(until: Int): Int {
        return secureRandom.nextInt(until)
    }
}
