/*
 * Decodes a static image into a bitmap with Android's ImageDecoder, under a semaphore that caps
 * concurrent decodes. The Factory accepts only ARGB_8888 or HARDWARE configs. It builds a source
 * with createSource and hands over the fetched source as the closeable, which decode closes when
 * it finishes. Inside the header callback, the decoder's size, allocator, memory policy, color
 * space and premultiplication are set from the Coil options. The result reports whether the image
 * was downsampled.
 */
package image.decode

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import androidx.core.util.component1
import androidx.core.util.component2
import coil3.asImage
import coil3.fetch.SourceFetchResult
import coil3.request.Options
import coil3.request.allowRgb565
import coil3.request.bitmapConfig
import coil3.request.colorSpace
import coil3.request.maxBitmapSize
import coil3.request.premultipliedAlpha
import coil3.size.Precision
import coil3.util.isHardware
import kotlin.math.roundToInt
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

internal class StaticImageDecoder(
    private val source: ImageDecoder.Source,
    private val closeable: AutoCloseable,
    private val options: Options,
    private val limiter: Semaphore,
) : Decoder {

    /**
     * The permit is held for the whole decode and close, so at most the semaphore's permit count
     * of decodes run at once.
     */
    override suspend fun decode() = limiter.withPermit {
        // use closes the fetched source whether decoding succeeds or throws.
        closeable.use {
            // Set inside the header callback, which runs before decodeBitmap returns, so the value
            // is current when DecodeResult reads it.
            var isSampled = false

            val bitmap = ImageDecoder.decodeBitmap(source) { decoder, info, _ ->
                val (srcWidth, srcHeight) = info.size
                val (dstWidth, dstHeight) = DecodeUtils.computeDstSize(
                    srcWidth,
                    srcHeight,
                    options.size,
                    options.scale,
                    options.maxBitmapSize,
                )
                // Resizing is considered only when both source dimensions are known and positive
                // and differ from the computed target.
                if (srcWidth > 0 && srcHeight > 0 && (srcWidth != dstWidth || srcHeight != dstHeight)) {
                    val multiplier = DecodeUtils.computeSizeMultiplier(
                        srcWidth,
                        srcHeight,
                        dstWidth,
                        dstHeight,
                        options.scale,
                    )

                    // A multiplier below 1 means downscaling. For example, 4000x3000 with
                    // multiplier 0.25 gives a 1000x750 target. Upscaling is applied only with
                    // EXACT precision; otherwise the image is decoded at full size.
                    isSampled = multiplier < 1
                    if (isSampled || options.precision == Precision.EXACT) {
                        decoder.setTargetSize(
                            /* width = */ multiplier.times(srcWidth).roundToInt(),
                            /* height = */ multiplier.times(srcHeight).roundToInt(),
                        )
                    }
                }
                // Returning false makes an incomplete or corrupt image fail with an exception
                // instead of yielding a partly filled bitmap.
                decoder.setOnPartialImageListener { false }

                // Use the hardware allocator only when a hardware bitmap is requested.
                decoder.allocator = when {
                    options.bitmapConfig.isHardware -> ImageDecoder.ALLOCATOR_HARDWARE
                    else -> ImageDecoder.ALLOCATOR_SOFTWARE
                }

                // LOW_RAM lets the decoder pick a smaller pixel format when RGB_565 is allowed.
                if (options.allowRgb565)
                    decoder.memorySizePolicy = ImageDecoder.MEMORY_POLICY_LOW_RAM
                else
                    decoder.memorySizePolicy = ImageDecoder.MEMORY_POLICY_DEFAULT

                // Without a requested color space, the decoder keeps its own default.
                if (options.colorSpace != null) {
                    decoder.targetColorSpace = options.colorSpace
                }
                decoder.isUnpremultipliedRequired = !options.premultipliedAlpha
            }

            DecodeResult(
                image = bitmap.asImage(),
                isSampled = isSampled,
            )
        }
    }

    class Factory(private val limiter: Semaphore) : Decoder.Factory {

        override fun create(
            result: SourceFetchResult,
            options: Options,
        ): Decoder? {
            val config = options.bitmapConfig
            // Identity comparison is enough because Bitmap.Config is an enum. Other configs, such
            // as RGB_565, make this factory decline the request.
            return if (config !== Bitmap.Config.ARGB_8888 && config !== Bitmap.Config.HARDWARE) {
                null
            } else {
                // requireDirectBuffer is false here, so byte buffers are never refused for being
                // non-direct. A null source also declines the request.
                result.source.createSource(options, false)?.let { source ->
                    StaticImageDecoder(source, result.source, options, limiter)
                }
            }
        }
    }
}
