/*
 * Abstract random source whose companion holds one SecureRandom-backed SecureRandomSource and a
 * default instance that draws every value from it, so all users of defaultRandom share the same
 * generator.
 */
package app.securerandom

import java.security.SecureRandom

abstract class CryptographyRandom : ge2.c_2() {

    companion object {
        private val secureRandomSource = SecureRandomSource(SecureRandom())

        val defaultRandom: CryptographyRandom = DefaultCryptographyRandom()
    }

    class DefaultCryptographyRandom : CryptographyRandom() {

        override fun a(bitCount: Int): Int = secureRandomSource.a(bitCount)

        override fun b(array: ByteArray) {
            secureRandomSource.b(array)
        }

        /**
         * The given array is returned as it is, after the shared source's c has been called on it.
         */
        override fun c(size: Int, array: ByteArray): ByteArray {
            secureRandomSource.c(size, array)
            return array
        }

        override fun d(): Int {
            return secureRandomSource.secureRandom.nextInt()
        }

        override fun f(from: Int, until: Int): Int {
            return secureRandomSource.f(from, until)
        }

        override fun e(until: Int): Int {
            return secureRandomSource.secureRandom.nextInt(until)
        }
    }
}
