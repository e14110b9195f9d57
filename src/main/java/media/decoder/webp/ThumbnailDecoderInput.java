/*
 * Decoder input whose constructor forwards its five long values unchanged, in the same order, to
 * BaseDecoderInput.
 */
package media.decoder.webp;

import decoderbase.BaseDecoderInput;

public final class ThumbnailDecoderInput extends BaseDecoderInput {
    public ThumbnailDecoderInput(long id, long presentationTimeUs, long durationUs, long firstLayerIndex, long avcProfile) {
        super(id, presentationTimeUs, durationUs, firstLayerIndex, avcProfile);
    }
}
