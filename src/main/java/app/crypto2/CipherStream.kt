/*
 * Runs a cipher's final step over the leading bytes of an array, using a cipher taken from a held
 * handle, and closing this object closes that handle.
 */
package app.crypto2

import javax.crypto.Cipher
import resources2.ByteTransformUtils
import resourcepool.ResourceHolder

class CipherStream(
    val cipherProvider: ResourceHolder.Handle<Cipher>,
) : ByteTransformUtils() {
    /**
     * Ciphers the first endInc bytes, for example endInc 4 on a 10-byte array uses bytes 0 to 3;
     * an endInc of 0 still finishes the cipher.
     */
    fun doFinalPrefix(endInc: Int, source: ByteArray): ByteArray {
        if (endInc > source.size) {
            throw IndexOutOfBoundsException(
                "startIndex (0) and endIndex ($endInc) are not within the range [0..size(${source.size}))"
            )
        }
        if (endInc < 0) {
            throw IllegalArgumentException("startIndex (0) > endIndex ($endInc)")
        }
        return cipherProvider.get().doFinal(source, 0, endInc)
    }

    override fun close() = cipherProvider.close()
}
