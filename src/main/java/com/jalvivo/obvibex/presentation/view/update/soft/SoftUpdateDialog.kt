/*
 * The dialog takes no arguments, so it is rebuilt the same way on every creation. The update
 * button hands the fragment's context to DimensionUtils.openStorePage; later has no listener and
 * only dismisses, as AlertDialog buttons do.
 */
package com.jalvivo.obvibex.presentation.view.update.soft

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.jalvivo.obvibex.presentation.utils.DimensionUtils
import com.jalvivo.workoutme.R

/**
 * Offers a newer version of the app: update opens the store page, later closes the dialog.
 */
class SoftUpdateDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.soft_update_message)
            .setPositiveButton(R.string.soft_update_update) { _, _ -> DimensionUtils.openStorePage(requireContext()) }
            .setNegativeButton(R.string.soft_update_later, null)
            .create()

    companion object {
        // Lets Java callers write SoftUpdateDialog.newInstance().
        @JvmStatic
        fun newInstance(): SoftUpdateDialog = SoftUpdateDialog()
    }
}
