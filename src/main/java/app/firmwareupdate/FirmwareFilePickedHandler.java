/*
 * Handles a picked firmware file. For a non-null Uri, it stores the file's display name in the
 * state's uploadState, copies the content into the cache as "firmware_update.bin", and stores that
 * copy's absolute path in fileNameState.
 */
package app.firmwareupdate;

import android.content.Context;
import android.net.Uri;

import file.util.FileUtils;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FirmwareFilePickedHandler implements Function1 {
    public final FirmwareUpdateState.SelectFiles state;
    public final Context context;
    @Override
    public final Object invoke(Object fileUri) {
        Uri uri = (Uri) fileUri;
        // A null Uri leaves both state values untouched, so an earlier selection stays in place.
        if (uri != null) {
            String fileName = FileUtils.getDisplayName(context, uri);
            state.uploadState.setValue(fileName);
            File cachedFile = FileUtils.copyToCache(uri, context, "firmware_update.bin");
            // If copyToCache returns null, the path state is set to null, while uploadState keeps
            // the name that was just written above.
            state.fileNameState.setValue(cachedFile != null ? cachedFile.getAbsolutePath() : null);
        }

        return Unit.INSTANCE;
    }

    public FirmwareFilePickedHandler(
        FirmwareUpdateState.SelectFiles state,
        Context context
    ) {
        this.state = state;
        this.context = context;
    }
}
