/*
 * Predicates that sort a chat attachment by whether it carries link-preview data, whether it can
 * be sent, and what state its upload is in.
 */
package chat.helpers

import attachment.isFile
import attachment.isVideo
import attachment.isVoiceRecording
import chat.utils.getUploadId
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Attachment.UploadState.Failed
import io.getstream.chat.android.models.Attachment.UploadState.Idle
import io.getstream.chat.android.models.Attachment.UploadState.InProgress

internal fun Attachment.hasLinkPreview() = titleLink != null || ogUrl != null

internal fun Attachment.isSendable() = getUploadId() != null ||
        upload != null || isFile() || isVideo() ||
        type == "audio" || isVoiceRecording()

internal fun Attachment.isUploadFailed() = uploadState is Failed &&
        upload != null && getUploadId() != null

/**
 * Idle counts as uploading too, and both upload checks need an upload value and an upload id, so
 * lacking either means neither failed nor uploading.
 */
internal fun Attachment.isUploading() =
    (uploadState is InProgress || uploadState is Idle) &&
            upload != null && getUploadId() != null
