/*
 * Snackbar thanking the user for AI feedback, with a filled like icon.
 */
package app.snackbar

import app.factories3.IconSnackbar
import com.jalvivo.workoutme.R

data object FeedbackThanksSnackbar :
    IconSnackbar(
        titleRes = R.string.calorie_tracker_ai_feedback_thanks,
        iconRes = R.drawable.ic_like_fill_16,
    )
