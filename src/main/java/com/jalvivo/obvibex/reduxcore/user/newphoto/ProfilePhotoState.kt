package com.jalvivo.obvibex.reduxcore.user.newphoto

/**
 * The new profile photo flow. Empty until a source is chosen; Content then holds the source, the
 * picked photo (a uri string, null until picked) and how far its upload has got.
 */
sealed class ProfilePhotoState {
    data object Empty : ProfilePhotoState()

    data class Content(
        val source: PhotoSourceType,
        val photo: String?,
        val uploadState: UploadState,
    ) : ProfilePhotoState()

    enum class PhotoSourceType {
        Gallery,
        Camera,
    }

    enum class UploadState {
        Initial,
        Uploading,
    }
}
