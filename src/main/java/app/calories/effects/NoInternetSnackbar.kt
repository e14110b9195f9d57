package app.calories.effects

import app.factories3.IconSnackbar
import com.jalvivo.workoutme.R

/**
 * The AI scanner's snackbar when there is no connection to analyse the photo.
 */
data object NoInternetSnackbar :
    IconSnackbar(
        titleRes = R.string.error_no_internet_title,
        iconRes = R.drawable.ic_internet_error,
    )
