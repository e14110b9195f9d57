/*
 * Exposes a CryptographyRandom as a SecureRandom, with no provider, through
 * SecureRandomSpiAdapter.
 */
package app.securerandom

import java.security.SecureRandom

class CryptographyRandomAdapter(
    cryptographyRandom: CryptographyRandom
) : SecureRandom(SecureRandomSpiAdapter(cryptographyRandom), null)
