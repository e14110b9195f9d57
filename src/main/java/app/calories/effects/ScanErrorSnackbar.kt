package app.calories.effects

import app.factories3.IconSnackbar
import com.jalvivo.workoutme.R

/**
 * The AI scanner's snackbar when the analysis failed for another reason.
 */
data object ScanErrorSnackbar :
    IconSnackbar(
        titleRes = R.string.calorie_tracker_scan_error,
        iconRes = R.drawable.ic_error,
    )
