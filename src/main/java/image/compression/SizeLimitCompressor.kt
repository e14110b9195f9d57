/*
 * Shrinks an image toward a limit of 1 MiB by re-encoding it in its own format at falling quality.
 * The instance keeps state across calls: each compress call raises the attempt count, and
 * isCompressed reports done once the file is at most 1,048,576 bytes or ten attempts have run.
 */
package image.compression

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import id.zelory.compressor.compressFormat
import id.zelory.compressor.determineImageRotation
import id.zelory.compressor.overWrite
import java.io.File

internal class SizeLimitCompressor : ImageCompressor {
    private val maxSize = 1 * 1024 * 1024 // 1Mb
    private var attempts = 0

    override fun isCompressed(imageFile: File): Boolean {
        return imageFile.length() <= maxSize || attempts >= 10
    }

    override fun compress(imageFile: File): File {
        attempts++
        val initialQuality = 100
        val step = 10
        val minQuality = 10
        // Quality drops by 10 per attempt: attempt 1 gives 90 and attempt 9 gives 10. Attempt 10
        // would give 0, so the clamp below raises it to 10.
        var quality = initialQuality - attempts * step

        if (quality < minQuality) {
            quality = minQuality
        }

        val bmp: Bitmap = BitmapFactory.decodeFile(imageFile.absolutePath)
        val fixedBmp: Bitmap = determineImageRotation(imageFile, bmp)
        return overWrite(
            imageFile,
            fixedBmp,
            imageFile.compressFormat(),
            quality
        )
    }
}
