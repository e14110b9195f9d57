/*
 * Adapts a list of attachments into two kinds of rows: voice recordings get an audio-message
 * layout and a recording holder, and every other attachment gets a file-item layout and a file
 * holder. getItemViewType picks the type for each position, and onCreateViewHolder branches on
 * that type. Both holders receive the same click, long-click and download listeners and the same
 * style. The adapter forwards window attach and detach events to each holder, and on detaching
 * from a RecyclerView it calls RecyclerViewHelper.release before the base class runs.
 */
package chat.attachment.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AudioMessageBinding
import app.ui.binding.FileAttachmentItemBinding
import attachment.isVoiceRecording
import chat.ui.adapter.BaseAttachmentsAdapter
import chat.ui.extensions.obtainLayoutInflater
import chat.ui.recyclerview.RecyclerViewHelper
import chat.ui.style.AttachmentStyle
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.FileAttachmentsView

internal class FileAttachmentsAdapter(
    private val itemClickListener: FileAttachmentsView.a?,
    private val itemLongClickListener: FileAttachmentsView.b?,
    private val downloadListener: FileAttachmentsView.c?,
    private val style: AttachmentStyle
) : BaseAttachmentsAdapter<AttachmentViewHolder>() {

    /**
     * getOrNull returns null for a position outside items, and null == true is false, so such a
     * position falls back to TYPE_FILE_ATTACHMENT instead of throwing.
     */
    override fun getItemViewType(position: Int): Int =
        when (items.getOrNull(position)?.isVoiceRecording() == true) {
            true -> TYPE_AUDIO_RECORDING
            else -> TYPE_FILE_ATTACHMENT
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder =
        when (viewType) {
            TYPE_AUDIO_RECORDING -> {
                val binding =
                    AudioMessageBinding.inflate(parent.obtainLayoutInflater(), parent, false)
                RecordingAttachmentViewHolder(
                    binding = binding,
                    itemClickListener = itemClickListener,
                    itemLongClickListener = itemLongClickListener,
                    downloadListener = downloadListener,
                    style = style
                )
            }
            else -> {
                val binding =
                    FileAttachmentItemBinding.inflate(parent.obtainLayoutInflater(), parent, false)
                FileAttachmentViewHolder(
                    binding = binding,
                    itemClickListener = itemClickListener,
                    itemLongClickListener = itemLongClickListener,
                    downloadListener = downloadListener,
                    style = style
                )
            }
        }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Runs before super, passing this adapter, the RecyclerView and a new
        // ReleaseViewHolderAction to the helper.
        RecyclerViewHelper.release(this, recyclerView, ReleaseViewHolderAction())
        super.onDetachedFromRecyclerView(recyclerView)
    }


    override fun onViewAttachedToWindow(holder: AttachmentViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Called after super, so the holder is notified only after the base attach handling has
        // run.
        holder.onAttached()
    }

    override fun onViewDetachedFromWindow(holder: AttachmentViewHolder) {
        // Mirrors attach in reverse order, so holder cleanup runs before the base detach handling.
        holder.onDetached()
        super.onViewDetachedFromWindow(holder)
    }

    private companion object {
        /**
         * These values are only compared with each other, so they just need to differ.
         */
        private const val TYPE_AUDIO_RECORDING = 1
        private const val TYPE_FILE_ATTACHMENT = 2
    }
}
