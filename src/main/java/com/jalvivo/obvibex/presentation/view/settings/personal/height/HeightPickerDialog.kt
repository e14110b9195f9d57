/*
 * Shows the shared number dialog on the height passed to newInstance and reports a typed height,
 * or a reset, to the listener set on it.
 */
package com.jalvivo.obvibex.presentation.view.settings.personal.height

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.jalvivo.obvibex.presentation.view.settings.personal.numberDialog

/** Picks the user's height, in metric units, for its listener. */
class HeightPickerDialog : DialogFragment() {

    /**
     * Set by the caller after newInstance and not kept in the arguments; while it is null, OK and
     * reset report nothing.
     */
    private var listener: HeightPickerListener? = null

    fun setListener(listener: HeightPickerListener) {
        this.listener = listener
    }

    /**
     * A typed height is always reported with isMetric true; a height of 0 opens an empty field.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        numberDialog(requireContext(), requireArguments().getDouble(ARG_HEIGHT), { listener?.onValueChanged(it, true) }, { listener?.onReset() })

    companion object {
        private const val ARG_HEIGHT = "height"

        @JvmStatic
        fun newInstance(height: Double): HeightPickerDialog = HeightPickerDialog().apply { arguments = bundleOf(ARG_HEIGHT to height) }
    }
}
