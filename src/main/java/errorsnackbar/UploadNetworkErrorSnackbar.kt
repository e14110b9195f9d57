package errorsnackbar

import app.factories3.IconSnackbar
import com.jalvivo.workoutme.R

/**
 * Uses the internet-error icon; no description is passed.
 */
data object UploadNetworkErrorSnackbar : IconSnackbar(
    title = R.string.error_unknown_description,
    icon = R.drawable.ic_internet_error
)
