package image.compression

import yd2.h_2
import java.io.File

internal class CopyingCompressor(private val target: File) : ImageCompressor {

    override fun isCompressed(imageFile: File): Boolean {
        // Only absolute paths are compared; file contents are not checked.
        return imageFile.absolutePath == target.absolutePath
    }

    override fun compress(imageFile: File): File {
        h_2.d(imageFile, target)
        return target
    }
}
