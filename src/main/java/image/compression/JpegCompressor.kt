/*
 * Re-encodes an image as JPEG. A file whose format, as reported by compressFormat(), is already
 * JPEG counts as compressed. Otherwise the image is decoded, its rotation is corrected with
 * determineImageRotation, and it is written out again through overWrite at quality 100.
 */
package image.compression

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import id.zelory.compressor.compressFormat
import id.zelory.compressor.determineImageRotation
import id.zelory.compressor.overWrite
import java.io.File

internal class JpegCompressor : ImageCompressor {

    override fun isCompressed(imageFile: File): Boolean {
        val fileFormat: Bitmap.CompressFormat = imageFile.compressFormat()
        return Bitmap.CompressFormat.JPEG == fileFormat
    }

    override fun compress(imageFile: File): File {
        val bmp: Bitmap = BitmapFactory.decodeFile(imageFile.absolutePath)
        val fixedBmp: Bitmap = determineImageRotation(imageFile, bmp)
        // Callers should use the returned file, since it is what overWrite produces and not
        // necessarily the input path.
        return overWrite(
            imageFile,
            fixedBmp,
            Bitmap.CompressFormat.JPEG,
            100
        )
    }
}
