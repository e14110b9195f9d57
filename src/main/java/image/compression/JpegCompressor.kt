package image.compression

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import gu1.c_2
import java.io.File

internal class JpegCompressor : ImageCompressor {

    override fun isCompressed(imageFile: File): Boolean {
        val fileFormat: Bitmap.CompressFormat = c_2.a(imageFile)
        return Bitmap.CompressFormat.JPEG == fileFormat
    }

    override fun compress(imageFile: File): File {
        // decodeFile returns null for unreadable input, which fails the non-null Bitmap
        // declaration.
        val bmp: Bitmap = BitmapFactory.decodeFile(imageFile.absolutePath)
        val fixedBmp: Bitmap = c_2.b(imageFile, bmp)
        // Always encodes as JPEG at quality 100, whatever the input format.
        return c_2.c(
            imageFile,
            fixedBmp,
            Bitmap.CompressFormat.JPEG,
            100
        )
    }
}
