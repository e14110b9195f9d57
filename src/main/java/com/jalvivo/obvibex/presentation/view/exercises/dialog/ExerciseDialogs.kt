/*
 * create stores the exercise as a Parcelable under ARG_EXERCISE. ExerciseDescriptionDialog reads
 * it back from the same key to fill an alert's title and message. Because the exercise travels in
 * the fragment arguments, it is still there when the dialog is recreated.
 */
package com.jalvivo.obvibex.presentation.view.exercises.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.jalvivo.obvibex.presentation.view.exercises.mapper.ExerciseVM

/**
 * Makes the dialog that describes one exercise of the exercises screen.
 */
class ExerciseDialogs {

    fun create(exercise: ExerciseVM): DialogFragment = ExerciseDescriptionDialog().apply {
        arguments = Bundle().apply { putParcelable(ExerciseDescriptionDialog.ARG_EXERCISE, exercise) }
    }

    companion object {
        @JvmField
        val factory = ExerciseDialogs()
    }
}

/** One exercise's title and description. */
class ExerciseDescriptionDialog : DialogFragment() {

    /**
     * requireArguments throws IllegalStateException for a dialog built without create; a missing
     * exercise leaves both the title and the message null.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        @Suppress("DEPRECATION")
        val exercise = requireArguments().getParcelable<ExerciseVM>(ARG_EXERCISE)
        return AlertDialog.Builder(requireContext())
            .setTitle(exercise?.title)
            .setMessage(exercise?.description)
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    companion object {
        const val ARG_EXERCISE = "exercise"
    }
}
