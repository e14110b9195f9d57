/*
 * Runs doFinalPrefix over the whole source array and closes the cipher afterwards, even when the
 * call throws.
 */
package resources2

import app.crypto2.CipherStream

object ByteTransformUtils {
    fun transformAndClose(cipher: CipherStream, source: ByteArray) =
        cipher.use { it.doFinalPrefix(source.size, source) }
}
