/*
 * Blurs a bitmap off-screen on the GPU and shows the result as a cropped background that fills its
 * box, with an optional tint on top. BlurredBackground calls blurBitmap inside produceState.
 * blurBitmap first normalizes the input with ensureArgbCopy, then zooms and crops it. It draws the
 * crop into a RenderNode that carries a blur RenderEffect and renders that node through a
 * HardwareRenderer into an ImageReader surface. It then copies the resulting hardware buffer into
 * a mutable software bitmap, and its finally block releases the GPU objects whether or not
 * rendering succeeds.
 */
package app.compose.draw

import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.graphics.HardwareRenderer
import android.graphics.PixelFormat
import android.graphics.RenderEffect
import android.graphics.RenderNode
import android.graphics.Shader
import android.hardware.HardwareBuffer
import android.media.ImageReader
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

/* --- DRAW BLURRED BACKGROUND --- */

@Composable
fun BoxScope.BlurredBackground(
  sourceBitmap: Bitmap,
  blurRadius:   Float,
  colorFilter:  Color? = null,
) {
  // Restarts when sourceBitmap or blurRadius changes; stays null until the first result arrives, so no
  // image is drawn before then.
  val context = LocalContext.current
  val blurred by produceState<Bitmap?>(null, sourceBitmap, blurRadius) {
    value = blurBitmap(sourceBitmap, blurRadius)
  }

  blurred?.let {
    Image(
      bitmap             = it.asImageBitmap(),
      contentDescription = null,
      modifier           = Modifier.matchParentSize().align(Alignment.Center),
      contentScale       = ContentScale.Crop
    )
  }

  // Declared after the image, so the tint is drawn over it.
  colorFilter?.let { Box(Modifier.matchParentSize().background(it)) }
}

/* --- BLUR BITMAP --- */

fun blurBitmap(original: Bitmap, radius: Float): Bitmap {
  // base may be the caller's own bitmap, because ensureArgbCopy returns a mutable ARGB_8888 input
  // unchanged, so it is not recycled here.
  val base   = ensureArgbCopy(original)
  val scaled = Bitmap.createScaledBitmap(base, base.width * 2, base.height * 2, true)

  // Horizontally centred, vertically taken from the bottom of the upscaled bitmap
  val xOff = ((scaled.width - base.width) / 2).coerceAtLeast(0)
  val yOff = (scaled.height - base.height).coerceAtLeast(0)
  // For a 100x80 base the scaled bitmap is 200x160, so xOff = 50 and yOff = 80. The 100x80 window
  // is the centre of the bottom half, which is a 2x zoom of the original's bottom-centre quarter.
  val src = Bitmap.createBitmap(scaled, xOff, yOff, base.width, base.height)
  // src has base's size, which differs from scaled's, so it is a separate bitmap and scaled can be
  // freed at once.
  scaled.recycle()

  // The reader holds at most one image, and its buffers allow GPU rendering into them and later
  // wrapping as a hardware bitmap.
  val reader = ImageReader.newInstance(
    src.width,
    src.height,
    PixelFormat.RGBA_8888,
    1,
    HardwareBuffer.USAGE_GPU_COLOR_OUTPUT or HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE
  )

  // The node is exactly src's size. A negative radius is clamped to 0, and CLAMP repeats edge
  // pixels at the borders.
  val node = RenderNode("BlurEffect").apply {
    setPosition(0, 0, src.width, src.height)
    setRenderEffect(
      RenderEffect.createBlurEffect(
        radius.coerceAtLeast(0f),
        radius.coerceAtLeast(0f),
        Shader.TileMode.CLAMP
      )
    )
  }

  // The renderer draws the node tree into the reader's surface, so the single frame it produces
  // lands in the ImageReader.
  val renderer = HardwareRenderer().apply {
    setSurface(reader.surface)
    setContentRoot(node)
  }

  return try {
    // Only the unblurred draw is recorded; the blur is applied from the node's RenderEffect when
    // the renderer draws it.
    node.beginRecording().apply {
      drawBitmap(src, 0f, 0f, null)
    }
    node.endRecording()

    // waitForPresent makes syncAndDraw block until the frame reaches the surface, so
    // acquireNextImage below can find it.
    renderer.createRenderRequest().setWaitForPresent(true).syncAndDraw()
    val image = reader.acquireNextImage() ?: throw IllegalStateException("ImageReader returned no image")

    val hwBuf = image.hardwareBuffer ?: throw IllegalStateException("No hardware buffer")
    val hwBmp = Bitmap.wrapHardwareBuffer(hwBuf, ColorSpace.get(ColorSpace.Named.SRGB)) ?: throw IllegalStateException("wrapHardwareBuffer failed")
    // The copy moves the pixels into ordinary memory, so the returned bitmap stays valid after the
    // buffer, image and reader are closed.
    val swBmp = hwBmp.copy(Bitmap.Config.ARGB_8888, true)

    hwBuf.close()
    image.close()
    swBmp
  } finally {
    // This runs on success and on any exception above, freeing src, the display list, the renderer
    // and the reader.
    src.recycle()
    node.discardDisplayList()
    renderer.destroy()
    reader.close()
  }
}

/* --- ENSURE ARGB COPY --- */

fun ensureArgbCopy(bitmap: Bitmap): Bitmap {
  // Hardware bitmaps and any other config, or an immutable ARGB_8888 bitmap, are copied into a new
  // mutable ARGB_8888 bitmap. A null copy throws.
  return if (bitmap.config == Bitmap.Config.HARDWARE) {
    bitmap.copy(Bitmap.Config.ARGB_8888, true) ?: throw IllegalStateException("Failed to copy HW bitmap to software")
  } else {
    if (bitmap.config == Bitmap.Config.ARGB_8888 && bitmap.isMutable) bitmap
    else bitmap.copy(Bitmap.Config.ARGB_8888, true) ?: throw IllegalStateException("Failed to copy bitmap to ARGB_8888")
  }
}
