package app.firmwareupdate

import android.content.Context
import android.net.Uri
import file.util.FileUtils

/**
 * The fonts file picker's result (written from its caller; the compiled form named a merged class,
 * app.ui.util.MultiBranchCallback, that stands nowhere): as FirmwareFilePickedHandler and
 * ResourcesFilePickedHandler do for their parts, shows the picked file's name and keeps the path of
 * its cached copy (the third pair of the SelectFiles state).
 */
internal class FontsFilePickedHandler(
    private val state: FirmwareUpdateState.SelectFiles,
    private val context: Context,
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        if (uri != null) {
            state.errorState.value = FileUtils.getDisplayName(context, uri)
            state.visibilityState.value = FileUtils.copyToCache(uri, context, "fonts_update.bin")?.absolutePath
        }
    }
}
