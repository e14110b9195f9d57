/*
 * Counts an image as compressed only when it is the target file itself, and compresses by copying
 * the image over the target.
 */
package image.compression

import kotlin.io.copyTo
import java.io.File

internal class CopyingCompressor(private val target: File) : ImageCompressor {

    override fun isCompressed(imageFile: File): Boolean {
        return imageFile.absolutePath == target.absolutePath
    }

    override fun compress(imageFile: File): File {
        imageFile.copyTo(target, true)
        return target
    }
}
