/*
 * Wraps a File for a profile photo update; equality follows File's pathname comparison.
 */
package user.request

import java.io.File

data class UpdateProfilePhotoRequest(
    val file: File
)
