/*
 * Service provider that fills byte requests from the wrapped CryptographyRandom's b. Seeding and
 * seed generation both throw UnsupportedOperationException, so callers must not seed it.
 */
package app.securerandom

import java.security.SecureRandomSpi

class SecureRandomSpiAdapter(private val cryptographyRandom: CryptographyRandom) :
    SecureRandomSpi() {

    override fun engineSetSeed(seed: ByteArray) {
        throw UnsupportedOperationException()
    }

    override fun engineNextBytes(bytes: ByteArray) {
        if (bytes.isEmpty()) {
            return
        }
        cryptographyRandom.b(bytes)
    }

    override fun engineGenerateSeed(size: Int): ByteArray {
        throw UnsupportedOperationException()
    }
}
