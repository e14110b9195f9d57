package image.compression

import java.io.File

/**
 * Implementations may keep state, so isCompressed can depend on earlier compress calls.
 */
internal interface ImageCompressor {
    /**
     * Checks whether the image file is already compressed by the current compressor or not
     *
     * @param imageFile - processing image file
     * @return flag indicating whether image is compressed (true if compressed, false otherwise)
     */
    fun isCompressed(imageFile: File): Boolean

    /**
     * Compresses the image file by some algorithm specific for particular compressor
     *
     * @param imageFile - processing image file
     * @return compressed image file
     */
    fun compress(imageFile: File): File
}
