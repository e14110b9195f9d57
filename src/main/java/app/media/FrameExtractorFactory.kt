/*
 * Provides frame decoding through MediaFrameDecoder, returning a new factory on each factory()
 * call.
 */
package app.media

import decoding.FrameDecoder
import mediasource.MediaFrameDecoder
import registry.FrameDecoderProvider

class FrameExtractorFactory : FrameDecoderProvider {
    override fun factory(): FrameDecoder.Factory = MediaFrameDecoder.Factory()
}
