/*
 * Turns a photo file path into text; BitmapFileLoader returns a Base64 JPEG.
 */
package photo.scanner

interface ImageLoader {
    fun load(photoFileName: String): Result<String>
}
