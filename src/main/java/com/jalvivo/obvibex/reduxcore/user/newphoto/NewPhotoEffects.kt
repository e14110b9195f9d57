/*
 * Side effects for the new photo flow; trackPhotoSource and goBack do not suspend and return
 * Unit?, and the rest suspend.
 */
package com.jalvivo.obvibex.reduxcore.user.newphoto

interface NewPhotoEffects {

    fun trackPhotoSource(source: ProfilePhotoState.PhotoSourceType): Unit?
    suspend fun resetPhoto()
    suspend fun uploadPhoto(state: ProfilePhotoState)
    fun goBack(): Unit?
    suspend fun onCameraLaunchError()
    suspend fun onGalleryLaunchError()
    suspend fun onUploadError(error: Throwable)
}
