/*
 * Five profile photo states; ordinals and `values()` follow declaration order, so reordering
 * changes both.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.profilephoto.redux

enum class ProfilePhotoStatus {
    INITIAL,
    PICKED,
    UPLOADING,
    UPLOAD_SUCCESS,
    ERROR
}
