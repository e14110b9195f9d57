/*
 * Shows the shared name dialog on the last name passed to newInstance and hands the text typed
 * before OK to the listener.
 */
package com.jalvivo.obvibex.presentation.view.settings.personal.name.last

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.jalvivo.obvibex.presentation.view.settings.personal.name.NameListener
import com.jalvivo.obvibex.presentation.view.settings.personal.nameDialog

/** Edits the user's last name for its listener. */
class LastNameDialog : DialogFragment() {

    /**
     * While no listener is set, OK reports nothing.
     */
    private var listener: NameListener? = null

    fun setListener(listener: NameListener) {
        this.listener = listener
    }

    /**
     * A missing name argument opens an empty field; the typed text is passed on as it is, even
     * when blank.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        nameDialog(requireContext(), requireArguments().getString(ARG_NAME).orEmpty()) { listener?.onNameChanged(it) }

    companion object {
        private const val ARG_NAME = "name"

        fun newInstance(name: String): LastNameDialog = LastNameDialog().apply { arguments = bundleOf(ARG_NAME to name) }
    }
}
