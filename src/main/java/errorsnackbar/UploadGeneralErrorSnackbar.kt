/*
 * Single snackbar with a warning icon and a general problem title, passing no description
 * resource.
 */
package errorsnackbar

import app.factories3.IconSnackbar
import com.jalvivo.workoutme.R

data object UploadGeneralErrorSnackbar : IconSnackbar(
    titleRes = R.string.error_we_run_into_a_problem,
    iconRes = R.drawable.ic_warning_fill
)
