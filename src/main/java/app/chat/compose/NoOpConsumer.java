/*
 * Callback for a MediaGalleryPreviewResult that only casts its argument, which throws
 * ClassCastException for any other type, and then returns Unit.
 */
package app.chat.compose;

import gallery.MediaGalleryPreviewResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpConsumer implements Function1 {
    @Override
    public final Object invoke(Object object) {
        MediaGalleryPreviewResult mediaGalleryPreviewResult = (MediaGalleryPreviewResult)object;
        return Unit.INSTANCE;
    }
}
