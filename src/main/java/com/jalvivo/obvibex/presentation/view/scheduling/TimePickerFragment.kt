package com.jalvivo.obvibex.presentation.view.scheduling

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.jalvivo.workoutme.R

/**
 * Picks a time of day on a 12-hour clock and hands it, as hour, two-digit minute and AM/PM label,
 * to the screen that shows it.
 */
class TimePickerFragment : DialogFragment() {

    /** The screen that takes the picked time. */
    interface OnTimeSelectedListener {
        fun showTimeSelected(hour: String, minute: String, am: String)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val isPm = args.getString(ARG_AM_PM) == getString(R.string.scheduling_pm)
        val hour24 = args.getInt(ARG_HOUR) % 12 + if (isPm) 12 else 0
        return TimePickerDialog(requireContext(), { _, hourOfDay, minute ->
            val hour12 = if (hourOfDay % 12 == 0) 12 else hourOfDay % 12
            val label = getString(if (hourOfDay < 12) R.string.scheduling_am else R.string.scheduling_pm)
            (activity as? OnTimeSelectedListener)?.showTimeSelected(hour12.toString(), "%02d".format(minute), label)
        }, hour24, args.getInt(ARG_MINUTE), false)
    }

    companion object {
        private const val ARG_HOUR = "hour"
        private const val ARG_MINUTE = "minute"
        private const val ARG_AM_PM = "am_pm"

        @JvmStatic
        fun newInstance(hour: Int, minute: Int, amPm: String): TimePickerFragment =
            TimePickerFragment().apply { arguments = bundleOf(ARG_HOUR to hour, ARG_MINUTE to minute, ARG_AM_PM to amPm) }
    }
}
