/*
 * Shows the shared number dialog on the weight passed to newInstance and reports a typed weight,
 * or a reset, to the listener set on it.
 */
package com.jalvivo.obvibex.presentation.view.settings.personal.weight

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.jalvivo.obvibex.presentation.view.settings.personal.numberDialog

/** Picks a weight (the current one for type 0, the target for type 1), in metric units, for its listener. */
class WeightPickerDialog : DialogFragment() {

    /**
     * While no listener is set, OK and reset report nothing.
     */
    private var listener: WeightPickerListener? = null

    fun setListener(listener: WeightPickerListener) {
        this.listener = listener
    }

    /**
     * A typed weight is always reported with isMetric true; a weight of 0 opens an empty field,
     * and text that is not a number reports nothing.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        numberDialog(requireContext(), requireArguments().getDouble(ARG_WEIGHT), { listener?.onValueChanged(it, true) }, { listener?.onReset() })

    companion object {
        private const val ARG_WEIGHT = "weight"
        private const val ARG_TYPE = "type"

        // @JvmStatic lets Java callers reach newInstance without naming Companion.
        @JvmStatic
        fun newInstance(weight: Double, type: Int): WeightPickerDialog =
            WeightPickerDialog().apply { arguments = bundleOf(ARG_WEIGHT to weight, ARG_TYPE to type) }
    }
}
