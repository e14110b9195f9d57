/*
 * Picks an ImageDecoder.Source for an image source, or returns null when none fits. A file on the
 * system file system is used directly. Otherwise the choice follows the metadata type.
 */
package image.decode

import android.graphics.ImageDecoder
import android.os.Build
import android.system.ErrnoException
import android.system.Os
import android.system.OsConstants
import coil3.request.Options
import okio.FileSystem

fun ImageSource.createSource(
    options: Options,
    requireDirectBuffer: Boolean,
): ImageDecoder.Source? {
    if (fileSystem === FileSystem.SYSTEM) {
        val file = fileOrNull()
        if (file != null) {
            return ImageDecoder.createSource(file.toFile())
        }
    }
    // Resources from another package give null. Byte buffers are refused only below API 30, when a
    // direct buffer is required and this one is not.
    return when (val metadata = metadata) {
        is AssetMetadata -> ImageDecoder.createSource(options.context.assets, metadata.filePath)
        is ContentMetadata -> try {
            val descriptor = metadata.assetFileDescriptor
            // Seeks to the asset's start offset so decoding begins at the asset. A failing seek
            // yields null instead of throwing.
            Os.lseek(descriptor.fileDescriptor, descriptor.startOffset, OsConstants.SEEK_SET)
            ImageDecoder.createSource { descriptor }
        } catch (e: ErrnoException) {
            null
        }
        is ResourceMetadata -> metadata.takeIf { it.packageName == options.context.packageName }
            ?.let { ImageDecoder.createSource(options.context.resources, it.resId) }
        is ByteBufferMetadata ->
            metadata.takeIf { Build.VERSION.SDK_INT >= 30 || !requireDirectBuffer || it.byteBuffer.isDirect }
                ?.let { ImageDecoder.createSource(it.byteBuffer) }
        else -> null /* Unsupported type. */
    }
}
