/*
 * Single snackbar with an internet error icon and an unknown-error title, passing no description
 * resource.
 */
package errorsnackbar

import app.factories3.IconSnackbar
import com.jalvivo.workoutme.R

data object UploadNetworkErrorSnackbar : IconSnackbar(
    titleRes = R.string.error_unknown_description,
    iconRes = R.drawable.ic_internet_error
)
