/*
 * Two-purpose callback chosen by kind. Kind 0 appends a JpegCompressor, a SizeLimitCompressor and
 * a CopyingCompressor for the target file, in that order, to a FileCollector's steps. Any other
 * kind passes a Float to the composer view's R0.
 */
package app.inject.providers

import image.compression.CopyingCompressor
import image.compression.FileCollector
import image.compression.JpegCompressor
import image.compression.SizeLimitCompressor
import io.getstream.chat.android.ui.feature.messages.composer.MessageComposerView
import java.io.File

class ImageExportOrSliderCallback(
    private val kind: Int,
    private val target: Any
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // If kind is paired with the wrong target or argument type, the cast throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val tmpFile = target as File
                val collector = p1 as FileCollector
                val steps = collector.steps
                steps.add(JpegCompressor())
                steps.add(SizeLimitCompressor())
                steps.add(CopyingCompressor(tmpFile))
            }
            else -> {
                val composer = target as MessageComposerView
                val h = p1 as Float
                composer.R0.invoke(h)
            }
        }
    }
}
