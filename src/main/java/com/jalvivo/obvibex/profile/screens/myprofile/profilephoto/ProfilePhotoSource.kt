/*
 * Lists where a profile photo can come from, each with a lowercase text value.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.profilephoto

internal enum class ProfilePhotoSource(val text: String) {
    GALLERY("gallery"),
    CAMERA("camera"),
}
