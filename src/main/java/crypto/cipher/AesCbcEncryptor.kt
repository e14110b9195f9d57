/*
 * Encrypts a byte array as the mirror of AesCbcDecryptor: the implementer's AesCbcConfig supplies
 * key, factory and random source, and a CipherStream over the handle produces the output.
 */
package crypto.cipher

import algorithms.AesCbcConfig
import app.crypto2.CipherStream
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import primitives.CipherContracts
import providers.CipherFactory
import resources2.ByteTransformUtils

interface AesCbcEncryptor : CipherContracts.Encryptor {

    override fun encrypt(iv: ByteArray, plaintext: ByteArray): ByteArray {
        val config = this as AesCbcConfig
        val handle = CipherFactory.Handle(config.cipherFactory)
        val cipher = handle.obtain() as Cipher
        // IvParameterSpec(iv) takes the whole array, unlike the decryptor, which reads only 16
        // bytes from offset 0.
        cipher.init(Cipher.ENCRYPT_MODE, config.key, IvParameterSpec(iv), config.state.random)
        return ByteTransformUtils.transformAndClose(CipherStream(handle), plaintext)
    }
}
