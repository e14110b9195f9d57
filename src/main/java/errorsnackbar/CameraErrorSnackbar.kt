/*
 * Single snackbar for profile photo camera errors, with a warning icon, a title and a description.
 */
package errorsnackbar

import app.factories3.IconSnackbar
import com.jalvivo.workoutme.R

data object CameraErrorSnackbar : IconSnackbar(
    titleRes = R.string.profile_photo_camera_error_title,
    iconRes = R.drawable.ic_warning_fill,
    descriptionRes = R.string.profile_photo_camera_error_text
)
