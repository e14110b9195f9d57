/*
 * Closed set of four profile photo failure kinds; adding one makes exhaustive `when` branches over
 * it fail to compile.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.profilephoto.redux

enum class ProfilePhotoError {
    SELECTION_CANCEL,
    CAMERA_LAUNCH_ERROR,
    GALLERY_LAUNCH_ERROR,
    UPLOAD_ERROR
}
