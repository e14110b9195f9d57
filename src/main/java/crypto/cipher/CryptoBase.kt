/*
 * Base class that reads the CipherConfig from the given ConfigProvider once, at construction.
 */
package crypto.cipher

import primitives.CipherConfig
import primitives.CryptoContract
import providers.ConfigProvider

abstract class CryptoBase(provider: ConfigProvider) : CryptoContract {

    val cipherConfig = provider[CipherConfig]
}
