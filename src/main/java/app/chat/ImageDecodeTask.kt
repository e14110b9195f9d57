/*
 * Runs one of two jobs picked by kind: reading the fragment's "show_header" argument (false when
 * absent), or decoding a bitmap from a BitmapDecoder. The decode wraps the source in an
 * error-recording layer and a buffer, then uses non-consuming peeks to read the bounds and EXIF
 * orientation. From these and the request options it picks the bitmap config, sample size and
 * density scaling, and then decodes the whole stream. If EXIF asks for a flip or rotation, the
 * pixels are redrawn into a new bitmap. The result is a DecodedImage holding a BitmapDrawable and
 * a flag that tells whether the image was reduced or scaled.
 */
package app.chat

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.media.ExifInterface
import app.image.ImageAdapters
import app.imageloader2.OptionResolver
import app.image.decode.BitmapDecoder
import app.image.decode.DecodePaint
import app.image.decode.DecodeSizing
import app.image.decode.DecodedImage
import app.image.decode.ExifInfo
import app.image.decode.ExifInputStream
import app.image.request.RequestOptionKeys
import app.image.request.RequestSizeKeys
import app.io.buffer.BufferedByteSource
import app.io.buffer.SourceBuffers
import app.io.streams.MediaMetadataHelper
import app.services.BitmapConfigs
import coil3.size.Precision
import coil3.size.Scale
import io.getstream.chat.android.ui.feature.messages.MessageListFragment
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * kind and source must agree: kind 0 casts source to MessageListFragment and any other kind casts
 * it to BitmapDecoder, so a mismatch throws ClassCastException.
 */
class ImageDecodeTask(
    private val kind: Int,
    private val source: Any,
) : () -> Any? {

    // Kind 0 reads the header flag of the fragment; any other kind decodes a bitmap.
    override fun invoke(): Any? = when (kind) {
        // requireArguments throws IllegalStateException when the fragment has no arguments bundle.
        0 -> (source as MessageListFragment).requireArguments()
            .getBoolean("show_header", false)
        else -> decodeInputStream(source as BitmapDecoder)
    }

    private fun decodeInputStream(decoder: BitmapDecoder): Any {
        val options = BitmapFactory.Options()
        val requestOptions = decoder.options
        // The wrapper records read failures; they are rethrown after each BitmapFactory pass, so
        // an I/O error is not reported only as a null result.
        val upstreamSource = decoder.source.source()
        val brPeeked = BitmapDecoder.ErrorCapturingSource(upstreamSource)
        // Buffering lets peek() read ahead without consuming anything, so the bounds and EXIF
        // passes can look at the header and the final decode still starts at byte zero.
        val brBuffered = SourceBuffers.buffer(brPeeked)

        // Read only the bounds first.
        options.inJustDecodeBounds = true
        // With inJustDecodeBounds set, this call fills only outWidth, outHeight, outMimeType and
        // outConfig and allocates no pixels.
        BitmapFactory.decodeStream(BufferedByteSource.StreamAdapter(brBuffered.peek()), null, options)
        brPeeked.exception?.let { throw it }
        // Cleared here so that the later decodeStream call produces pixels.
        options.inJustDecodeBounds = false
        val outMimeType = options.outMimeType

        // Read the EXIF data.
        val exifData = if (decoder.orientationPolicy.supports(outMimeType)) {
            val upstreamSource1 = brBuffered.peek()
            val res = BufferedByteSource.StreamAdapter(upstreamSource1)
            val exifInterface = MediaMetadataHelper(ExifInputStream(res))
            val orientation = exifInterface.readIntAttribute(
                ExifInterface.ORIENTATION_NORMAL,
                ExifInterface.TAG_ORIENTATION,
            )
            // Only the four mirrored orientations set isFlipped; rotate-only orientations leave it
            // false and are handled through rotationDegrees.
            val isFlipped = orientation == ExifInterface.ORIENTATION_FLIP_HORIZONTAL ||
                    orientation == ExifInterface.ORIENTATION_TRANSPOSE ||
                    orientation == ExifInterface.ORIENTATION_FLIP_VERTICAL ||
                    orientation == ExifInterface.ORIENTATION_TRANSVERSE
            val rotationDegrees = exifInterface.rotationDegrees()
            ExifInfo(isFlipped, rotationDegrees)
        } else {
            ExifInfo.NONE
        }

        val isFlipped1 = exifData.isFlipped
        val rotationDegrees1 = exifData.rotationDegrees
        // Rethrows any failure recorded while peeking the EXIF data, before decoding goes further.
        brPeeked.exception?.let { throw it }
        options.inMutable = false
        val colorSpace = RequestOptionKeys.colorSpace(requestOptions)
        val context = requestOptions.context
        if (colorSpace != null) {
            options.inPreferredColorSpace =
                OptionResolver.extra(
                    requestOptions,
                    RequestOptionKeys.OUT_COLOR_SPACE
                )
        }
        options.inPremultiplied =
            OptionResolver.extra(
                requestOptions,
                RequestOptionKeys.PREMULTIPLIED_ALPHA
            )

        var config = OptionResolver.extra(
            requestOptions,
            RequestOptionKeys.BITMAP_CONFIG
        )
        // The transform step draws the decoded bitmap onto a software Canvas, so when a flip or
        // rotation is due, a missing or hardware config is replaced by ARGB_8888.
        if ((isFlipped1 || rotationDegrees1 > 0) && (config == null || BitmapConfigs.isHardware(
                config
            ))
        ) {
            config = Bitmap.Config.ARGB_8888
        }
        // JPEG has no alpha channel, so when the request allows it, ARGB_8888 drops to RGB_565 and
        // no transparency is lost.
        if (OptionResolver.extra(
                requestOptions,
                RequestOptionKeys.ALLOW_RGB565
            ) &&
            config == Bitmap.Config.ARGB_8888 &&
            options.outMimeType == "image/jpeg"
        ) {
            config = Bitmap.Config.RGB_565
        }
        // A source whose bounds report RGBA_F16 keeps that config unless HARDWARE was requested.
        options.inPreferredConfig = if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
            Bitmap.Config.RGBA_F16
        } else {
            config
        }

        // Unknown bounds (zero or negative) skip the size math, and the image is decoded at full
        // size with no scaling.
        if (options.outWidth > 0 && options.outHeight > 0) {
            // Calculate the dimensions after rotation.
            val outWidth = if (rotationDegrees1 == 90 || rotationDegrees1 == 270) {
                options.outHeight
            } else {
                options.outWidth
            }
            val outHeight = if (rotationDegrees1 == 90 || rotationDegrees1 == 270) {
                options.outWidth
            } else {
                options.outHeight
            }

            // Calculate the inSampleSize and the fractional scale.
            val scale = requestOptions.scale
            val dstSize =
                DecodeSizing.calculateDstSize(
                    outWidth,
                    outHeight,
                    requestOptions.size,
                    scale,
                    OptionResolver.extra(
                        requestOptions,
                        RequestSizeKeys.TransformationKey
                    )
                )
            // Width is packed into the high 32 bits, height into the low 32 bits.
            val targetWidth = (dstSize shr 32).toInt()
            val targetHeight = (dstSize and 0xffffffffL).toInt()
            // The integer quotients round down to a power of two. For 4000x3000 with a 1000x800
            // target, the width gives 4/1000 → 4 and the height gives 3000/800 = 3 → 2. A target
            // larger than the source gives 0, which max(1, …) raises to 1.
            val widthSampleSize = Integer.highestOneBit(outWidth / targetWidth)
            val heightSampleSize = Integer.highestOneBit(outHeight / targetHeight)
            // FILL takes the smaller factor, so both sides stay at or above the target, and FIT
            // takes the larger one, so both sides fit. With the example above, FILL picks 2 and
            // FIT picks 4.
            options.inSampleSize = max(
                1,
                when (scale) {
                    Scale.FILL -> min(widthSampleSize, heightSampleSize)
                    Scale.FIT -> max(widthSampleSize, heightSampleSize)
                }
            )
            // This is the fractional scale left after sampling. With a sample size of 2, the width
            // gives 1000/2000 = 0.5 and the height gives 800/1500 ≈ 0.533; FILL keeps 0.533 and
            // FIT keeps 0.5.
            val inSampleSize = options.inSampleSize.toDouble()
            val widthPercentage = targetWidth / (outWidth / inSampleSize)
            val heightPercentage = targetHeight / (outHeight / inSampleSize)
            var densityMultiplier = when (scale) {
                Scale.FILL -> max(widthPercentage, heightPercentage)
                Scale.FIT -> min(widthPercentage, heightPercentage)
            }
            // An INEXACT request never upscales: a multiplier above 1 is capped at 1.0.
            if (requestOptions.precision == Precision.INEXACT && densityMultiplier > 1.0) {
                densityMultiplier = 1.0
            }
            options.inScaled = densityMultiplier != 1.0
            if (options.inScaled) {
                // BitmapFactory scales by inTargetDensity/inDensity, and Int.MAX_VALUE serves as
                // the larger term so the ratio keeps precision and neither value overflows. For
                // 0.5 the target density is about 1073741824 over a density of Int.MAX_VALUE; for
                // 2.0 the density becomes about Int.MAX_VALUE/2.
                if (densityMultiplier > 1.0) {
                    options.inDensity = (Int.MAX_VALUE / densityMultiplier).roundToInt()
                    options.inTargetDensity = Int.MAX_VALUE
                } else {
                    options.inDensity = Int.MAX_VALUE
                    options.inTargetDensity = (Int.MAX_VALUE * densityMultiplier).roundToInt()
                }
            }
        } else {
            options.inSampleSize = 1
            options.inScaled = false
        }

        // This pass reads the stream from the start, because the peeks consumed nothing, and use
        // closes the buffered source afterwards.
        var bitmap = brBuffered.use {
            BitmapFactory.decodeStream(BufferedByteSource.StreamAdapter(it), null, options)
        }

        // An I/O failure is rethrown before the null check, so it is reported instead of the
        // generic message below.
        brPeeked.exception?.let { throw it }
        checkNotNull(bitmap) {
            "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not " +
                    "decode the image data read from the image source (e.g. network, disk, or memory) " +
                    "as it's not encoded as a valid image format."
        }
        // A scaled decode leaves the bitmap's density at the artificial inTargetDensity. Resetting
        // it to the display density keeps BitmapDrawable from rescaling the pixels.
        bitmap.setDensity(context.resources.displayMetrics.densityDpi)

        if (isFlipped1 || rotationDegrees1 > 0) {
            val matrix = Matrix()
            val cx = bitmap.width / 2f
            val cy = bitmap.height / 2f
            // Mirroring is added before rotation, so transposed and transverse orientations come
            // out as a flip followed by a turn about the centre.
            if (isFlipped1) {
                matrix.postScale(-1f, 1f, cx, cy)
            }
            if (rotationDegrees1 > 0) {
                matrix.postRotate(rotationDegrees1.toFloat(), cx, cy)
            }

            // Normalize the bitmap's bounds after flipping and rotating.
            val rect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
            matrix.mapRect(rect)
            if (rect.left != 0f || rect.top != 0f) {
                matrix.postTranslate(-rect.left, -rect.top)
            }

            // Apply the transformations.
            val output = if (
                rotationDegrees1 == 90 ||
                rotationDegrees1 == 270
            ) {
                // At 90 or 270 degrees the output takes swapped dimensions, and a bitmap with no
                // config falls back to ARGB_8888.
                Bitmap.createBitmap(
                    bitmap.height,
                    bitmap.width,
                    bitmap.config ?: Bitmap.Config.ARGB_8888,
                )
            } else {
                Bitmap.createBitmap(
                    bitmap.width,
                    bitmap.height,
                    bitmap.config ?: Bitmap.Config.ARGB_8888,
                )
            }
            Canvas(output).drawBitmap(bitmap, matrix, DecodePaint.PAINT)
            // The source bitmap is recycled because only the transformed copy is returned.
            bitmap.recycle()
            bitmap = output
        }

        // The flag is true whenever sampling or density scaling made the result differ from the
        // source's pixel size.
        return DecodedImage(
            ImageAdapters.toImage(
                BitmapDrawable(
                    context.resources,
                    bitmap
                )
            ),
            options.inSampleSize > 1 || options.inScaled,
        )
    }

}
