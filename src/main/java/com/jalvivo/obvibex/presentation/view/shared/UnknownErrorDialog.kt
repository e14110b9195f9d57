package com.jalvivo.obvibex.presentation.view.shared

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.jalvivo.workoutme.R

/**
 * The sign-in screens' dialog for an error they cannot name; it closes on its button, and on back
 * or outside taps when made cancelable.
 */
class UnknownErrorDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = arguments?.getBoolean(ARG_CANCELABLE) ?: true
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.unknown_error_dialog_message)
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    companion object {
        private const val ARG_CANCELABLE = "cancelable"

        fun newInstance(cancelable: Boolean): UnknownErrorDialog =
            UnknownErrorDialog().apply { arguments = bundleOf(ARG_CANCELABLE to cancelable) }
    }
}
