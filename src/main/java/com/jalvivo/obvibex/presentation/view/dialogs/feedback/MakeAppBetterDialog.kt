/*
 * Carries its Source as an enum name in the fragment arguments: newInstance writes it and the
 * source property reads it back. The dialog itself shows only a message with an OK button.
 */
package com.jalvivo.obvibex.presentation.view.dialogs.feedback

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.jalvivo.workoutme.R

/**
 * Asks the user what would make the app better, opened from the [Source] it is made with.
 */
class MakeAppBetterDialog : DialogFragment() {

    /**
     * Null for a dialog made without newInstance. valueOf throws IllegalArgumentException for a
     * stored name that Source lacks.
     */
    val source: Source?
        get() = arguments?.getString(ARG_SOURCE)?.let { Source.valueOf(it) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.workouts_make_app_better)
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object {
        private const val ARG_SOURCE = "source"

        fun newInstance(source: Source): MakeAppBetterDialog = MakeAppBetterDialog().apply {
            arguments = Bundle().apply { putString(ARG_SOURCE, source.name) }
        }
    }
}
