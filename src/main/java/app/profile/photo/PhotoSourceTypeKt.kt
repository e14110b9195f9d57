/*
 * Turns a photo source into its lowercase string name, either gallery or camera.
 */
package app.profile.photo

import com.jalvivo.obvibex.reduxcore.user.newphoto.ProfilePhotoState.PhotoSourceType

internal fun PhotoSourceType.toApiName(): String {
    return when (this) {
        PhotoSourceType.Gallery -> "gallery"
        PhotoSourceType.Camera -> "camera"
    }
}
