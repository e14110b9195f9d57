/*
 * Builds a plain alert with a rate button and a cancel button. Both buttons dismiss it, and only
 * rate also hands the current context to DimensionUtils.openStorePage.
 */
package com.jalvivo.obvibex.presentation.view.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.jalvivo.obvibex.presentation.utils.DimensionUtils
import com.jalvivo.workoutme.R

/**
 * Asks the user to rate the app; "rate" opens the app's store page.
 */
class RateDialog : DialogFragment() {

    /**
     * requireContext runs inside the click listener, at click time, and throws
     * IllegalStateException if the fragment is no longer attached by then.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.workouts_rate_app)
            .setPositiveButton(R.string.workouts_rate) { _, _ -> DimensionUtils.openStorePage(requireContext()) }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
}
