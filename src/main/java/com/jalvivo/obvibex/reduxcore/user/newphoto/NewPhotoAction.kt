/*
 * Actions for choosing, picking and uploading a new profile photo, each also a UserAnalyticsEvent;
 * NewPhotoReducer updates ProfilePhotoState from them, and per-action handlers pass several on to
 * side effects.
 */
package com.jalvivo.obvibex.reduxcore.user.newphoto

import java.io.File
import profilesync.UserAnalyticsEvent

sealed interface NewPhotoAction : UserAnalyticsEvent {
    data class PhotoSourceSelected(val source: ProfilePhotoState.PhotoSourceType) : NewPhotoAction
    data class PhotoPicked(val profilePhoto: String) : NewPhotoAction
    /**
     * Holds an already compressed File; the reducer uses this action only to mark the upload as
     * Uploading.
     */
    data class Upload(val compressedPhotoFile: File) : NewPhotoAction
    data object UploadSuccess : NewPhotoAction
    data class UploadError(val error: Throwable) : NewPhotoAction
    data object Reset : NewPhotoAction
    data object UsePhotoClicked : NewPhotoAction
    data object BackClicked : NewPhotoAction
    data class CameraLaunchError(val error: Throwable) : NewPhotoAction
    data class GalleryLaunchError(val error: Throwable) : NewPhotoAction
}
