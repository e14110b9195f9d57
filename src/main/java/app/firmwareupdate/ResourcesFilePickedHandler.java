/*
 * Handles a picked resources file in the same way FirmwareFilePickedHandler handles firmware. For
 * a non-null Uri, it writes the display name to progressState, caches the content as
 * "resources_update.bin", and writes that copy's absolute path to sizeState.
 */
package app.firmwareupdate;

import android.content.Context;
import android.net.Uri;

import file.util.FileUtils;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResourcesFilePickedHandler implements Function1 {
    public final FirmwareUpdateState.SelectFiles state;
    public final Context context;
    @Override
    public final Object invoke(Object fileUri) {
        Uri uri = (Uri) fileUri;
        // A null Uri leaves the state unchanged, keeping any earlier choice.
        if (uri != null) {
            String fileName = FileUtils.getDisplayName(context, uri);
            state.progressState.setValue(fileName);
            File cachedFile = FileUtils.copyToCache(uri, context, "resources_update.bin");
            // If caching returns null, sizeState becomes null, but progressState still holds the
            // display name set just before.
            state.sizeState.setValue(cachedFile != null ? cachedFile.getAbsolutePath() : null);
        }

        return Unit.INSTANCE;
    }

    public ResourcesFilePickedHandler(
        FirmwareUpdateState.SelectFiles state,
        Context context
    ) {
        this.state = state;
        this.context = context;
    }
}
