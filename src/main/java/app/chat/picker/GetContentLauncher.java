/*
 * Opens a content picker through the held activity result launcher. It builds a GET_CONTENT intent
 * for openable items, with the allowed MIME types taken from AttachmentFilter.
 */
package app.chat.picker;

import android.content.Intent;

import app.attachments.AttachmentFilter;
import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GetContentLauncher implements Function0 {
    public final ManagedActivityResultLauncher launcher;

    public GetContentLauncher(ManagedActivityResultLauncher launcher, ChapterState chapterState) {
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        AttachmentFilter attachmentFilter = new AttachmentFilter();
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("*/*");
        intent.putExtra("android.intent.extra.MIME_TYPES", (String[]) attachmentFilter.getSupportedMimeTypes().toArray(new String[0]));
        // The OPENABLE category limits results to URIs that can be opened as streams.
        intent.addCategory("android.intent.category.OPENABLE");
        launcher.launch(intent);
        return Unit.INSTANCE;
    }
}
