/*
 * One-argument callback with two modes chosen by kind. A nonzero kind treats the argument as a
 * FailedImageUploadData and returns whatever LazyMessageListKt.g produces for it. Kind 0 casts the
 * argument to MediaGalleryPreviewResult, which throws ClassCastException for any other type, and
 * returns Unit.
 */
package app.chat.compose;

import io.intercom.android.sdk.m5.conversation.states.PendingMessage;
import io.intercom.android.sdk.m5.conversation.ui.components.LazyMessageListKt;

import gallery.MediaGalleryPreviewResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListItemHandler implements Function1 {
    public final int kind;

    public ListItemHandler(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(Object object) {
        if (this.kind != 0) {
            PendingMessage.FailedImageUploadData failedImageUploadData = (PendingMessage.FailedImageUploadData)object;
            return LazyMessageListKt.g(failedImageUploadData);
        }
        MediaGalleryPreviewResult mediaGalleryPreviewResult = (MediaGalleryPreviewResult)object;
        return Unit.INSTANCE;
    }
}
