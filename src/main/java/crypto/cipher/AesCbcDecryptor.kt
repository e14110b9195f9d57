/*
 * Decrypts a byte array by treating the implementer as an AesCbcConfig for key, cipher factory and
 * random source, initialising a factory-made Cipher, then streaming the ciphertext through a
 * CipherStream over that handle.
 */
package crypto.cipher

import algorithms.AesCbcConfig
import app.crypto2.CipherStream
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import primitives.CipherContracts
import providers.CipherFactory
import resources2.ByteTransformUtils

interface AesCbcDecryptor : CipherContracts.Decryptor {

    override fun decrypt(iv: ByteArray, ciphertext: ByteArray): ByteArray {
        // Implementers must also implement AesCbcConfig, or this cast throws ClassCastException.
        val config = this as AesCbcConfig
        val handle = CipherFactory.Handle(config.cipherFactory)
        val cipher = handle.obtain() as Cipher
        // Only the first 16 bytes of the iv are used
        cipher.init(Cipher.DECRYPT_MODE, config.key, IvParameterSpec(iv, 0, 16), config.state.random)
        return ByteTransformUtils.transformAndClose(CipherStream(handle), ciphertext)
    }
}
