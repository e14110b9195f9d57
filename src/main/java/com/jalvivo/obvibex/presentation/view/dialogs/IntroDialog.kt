package com.jalvivo.obvibex.presentation.view.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.jalvivo.workoutme.R

/**
 * The workouts list's intro: how the program's workouts are laid out, shown once over the list.
 */
class IntroDialog : DialogFragment() {

    /** The screen that shows the intro. */
    interface Listener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.workouts_intro)
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
