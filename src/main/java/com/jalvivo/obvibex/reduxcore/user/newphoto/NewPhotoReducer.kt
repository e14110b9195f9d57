/*
 * Reducer for ProfilePhotoState: choosing a source starts a fresh Content with no photo, later
 * steps only edit an existing Content and otherwise return state as is, and success clears to
 * Empty.
 */
package com.jalvivo.obvibex.reduxcore.user.newphoto

class NewPhotoReducer(
) : (ProfilePhotoState, NewPhotoAction) -> ProfilePhotoState {
    override fun invoke(state: ProfilePhotoState, action: NewPhotoAction): ProfilePhotoState = when (action) {
        is NewPhotoAction.PhotoSourceSelected -> ProfilePhotoState.Content(action.source, null, ProfilePhotoState.UploadState.Initial)

        // Reset drops the picked photo but keeps the source and upload state; outside Content it
        // changes nothing.
        NewPhotoAction.Reset -> (state as? ProfilePhotoState.Content)?.copy(photo = null) ?: state

        is NewPhotoAction.PhotoPicked -> (state as? ProfilePhotoState.Content)?.copy(
            photo = action.profilePhoto,
            uploadState = ProfilePhotoState.UploadState.Initial
        ) ?: state

        is NewPhotoAction.Upload,
        NewPhotoAction.UsePhotoClicked -> (state as? ProfilePhotoState.Content)?.copy(
            uploadState = ProfilePhotoState.UploadState.Uploading
        ) ?: state

        is NewPhotoAction.UploadError -> (state as? ProfilePhotoState.Content)?.copy(
            uploadState = ProfilePhotoState.UploadState.Initial
        ) ?: state

        // Success returns Empty whatever the previous state was.
        NewPhotoAction.UploadSuccess -> ProfilePhotoState.Empty

        is NewPhotoAction.CameraLaunchError,
        is NewPhotoAction.GalleryLaunchError -> state
        // Back, camera and gallery errors are handled only by their handlers.
        NewPhotoAction.BackClicked -> state
    }
}
