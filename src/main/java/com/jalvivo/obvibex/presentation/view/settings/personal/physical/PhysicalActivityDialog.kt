/*
 * Lists the PhysicalActivityType values by their enum names in a single-choice dialog; the tapped
 * value goes to the callback and the dialog closes.
 */
package com.jalvivo.obvibex.presentation.view.settings.personal.physical

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.jalvivo.obvibex.presentation.view.onboarding.physical.PhysicalActivityType

/** Picks how active the user is, for its listener. */
class PhysicalActivityDialog : DialogFragment() {

    /**
     * While no callback is set, a tap only closes the dialog.
     */
    private var onSelected: ((PhysicalActivityType) -> Unit)? = null

    fun setOnSelectedListener(onSelected: (PhysicalActivityType) -> Unit) {
        this.onSelected = onSelected
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Rows follow the enum's declared order, so a row index maps straight back to a value: row
        // 1 is MEDIUM. The checked row is the position passed to newInstance, and -1 checks none.
        val types = PhysicalActivityType.values()
        return AlertDialog.Builder(requireContext())
            .setSingleChoiceItems(types.map { it.name }.toTypedArray(), requireArguments().getInt(ARG_ACTIVITY)) { dialog, which ->
                onSelected?.invoke(types[which])
                dialog.dismiss()
            }
            .create()
    }

    companion object {
        private const val ARG_ACTIVITY = "physical_activity"

        fun newInstance(physicalActivity: Int): PhysicalActivityDialog =
            PhysicalActivityDialog().apply { arguments = bundleOf(ARG_ACTIVITY to physicalActivity) }
    }
}
