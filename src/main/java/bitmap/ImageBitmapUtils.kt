/*
 * Loads an image from a Uri through Coil into a Compose ImageBitmap, and centre-crops a bitmap to
 * a square.
 */
package bitmap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import coil3.BitmapImage
import coil3.ImageLoader
import coil3.request.ImageRequest
import kotlin.math.min

/**
 * Builds a new ImageLoader on every call. Returns null when the request result carries no image.
 */
suspend fun loadImageBitmap(context: Context, uri: Uri): ImageBitmap? {
    val loader = ImageLoader.Builder(context).build()
    val request = ImageRequest.Builder(context)
        .data(uri)
        .build()

    val image = loader.execute(request).image ?: return null

    val width = image.width
    val height = image.height
    // Non-bitmap images, or a bitmap with no config, fall back to ARGB_8888.
    val config = (image as? BitmapImage)?.bitmap?.config ?: Bitmap.Config.ARGB_8888

    // Reuse the decoded bitmap if it already matches; otherwise draw the image into a new one.
    val bitmap = (image as? BitmapImage)?.bitmap?.takeIf {
        it.width == width && it.height == height && it.config == config
    } ?: Bitmap.createBitmap(width, height, config).also { image.draw(Canvas(it)) }

    return bitmap.asImageBitmap()
}

fun Bitmap.centerCropSquare(): Bitmap {
    val width = this.width
    val height = this.height
    // An already square bitmap is returned as the same instance, not copied.
    if (width == height) return this

    // For 401x300, size is 300, offsetX is 101 / 2 = 50 and offsetY is 0, so the odd extra column
    // is dropped on the right.
    val size = min(width, height)
    val offsetX = (width - size) / 2
    val offsetY = (height - size) / 2

    return Bitmap.createBitmap(this, offsetX, offsetY, size, size)
}
