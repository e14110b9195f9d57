package errorsnackbar

import app.factories3.IconSnackbar
import com.jalvivo.workoutme.R

/**
 * Gallery failure while picking a profile photo; shows a warning icon.
 */
data object GalleryErrorSnackbar : IconSnackbar(
    title = R.string.profile_photo_gallery_error_title,
    icon = R.drawable.ic_warning_fill,
    description = R.string.profile_photo_gallery_error_text
)
