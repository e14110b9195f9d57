package app.filepicker

import android.net.Uri
import app.chat.attachments3.MediaPickerFragment
import androidx.media3.exoplayer.PlaybackInfo
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.Player

/**
 * Shared callback: [target] is either the playback state passed to player listeners
 * or the media picker fragment that receives the picked [Uri].
 */
class PickResultHandler(private val target: Any?) : ListenerSet.Event<Any?>, androidx.activity.result.ActivityResultCallback<Any?> {

    /**
     * Valid only when target is a PlaybackInfo; any other target makes the cast throw.
     */
    override fun invoke(listener: Any?) {
        val playbackInfo = target as PlaybackInfo
        (listener as Player.Listener).D(playbackInfo.playbackError)
    }

    /**
     * Null means nothing was picked; onPickerClosed is still sent either way.
     */
    override fun onActivityResult(result: Any?) {
        // Throws ClassCastException unless target is a MediaPickerFragment.
        val fragment = target as MediaPickerFragment
        val uri = result as Uri?
        if (uri != null) {
            val resolver = fragment.fileResolver
            val context = fragment.requireContext()
            val files = resolver.resolve(context, listOf(uri))
            fragment.pickerListener?.onFilesPicked(files)
        }
        fragment.pickerListener?.onPickerClosed()
    }
}
