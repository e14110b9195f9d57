/*
 * Converts between the chat library's upload states and the integer code plus optional error text
 * kept in an UploadStateEntity. Saving goes through toUploadStateEntity; reading goes through
 * toUploadState, which also takes the local file so it can rebuild upload progress.
 */
package app.chat.attachment

import io.getstream.chat.android.models.Attachment.UploadState
import app.result2.a_2
import java.io.File

internal object UploadStateMapper {

    // Integer codes stored for each upload state.
    private const val SUCCESS = 1
    private const val ONGOING = 2
    private const val FAILED = 3

    fun toUploadStateEntity(state: UploadState): UploadStateEntity {
        val (int, error) = when (state) {
            UploadState.Success -> Pair(
                SUCCESS,
                null
            )
            is UploadState.InProgress -> Pair(
                ONGOING,
                null
            )
            // Idle shares the ONGOING code, so an Idle state read back comes out as InProgress.
            UploadState.Idle -> Pair(
                ONGOING,
                null
            )
            is UploadState.Failed -> Pair(
                FAILED,
                state.error.a()
            )
        }
        return UploadStateEntity(int, error)
    }

    fun toUploadState(entity: UploadStateEntity, file: File?): UploadState {
        return when (entity.state) {
            SUCCESS -> UploadState.Success
            // Byte progress isn't stored, so it restarts at zero, and totalBytes is the file
            // length, or 0 when no file is given.
            ONGOING -> UploadState.InProgress(bytesUploaded = 0, totalBytes = file?.length() ?: 0)
            FAILED -> UploadState.Failed(error = a_2.a_3(entity.error.orEmpty()))
            else -> error("Integer value of ${entity.state} can't be mapped to UploadState")
        }
    }
}
