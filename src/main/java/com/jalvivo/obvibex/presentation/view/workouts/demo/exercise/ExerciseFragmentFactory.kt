/*
 * Builds one demo exercise page. The factory puts the exercise in the fragment's arguments under
 * ARG_EXERCISE, and the fragment reads it back when its view is made and shows the title. One
 * shared factory is exposed to Java as a static field.
 */
package com.jalvivo.obvibex.presentation.view.workouts.demo.exercise

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.jalvivo.obvibex.domain.objects.training.Exercise

/**
 * Makes the demo workout's page of one exercise.
 */
class ExerciseFragmentFactory {

    fun create(exercise: Exercise): Fragment = ExerciseFragment().apply { arguments = bundleOf(ExerciseFragment.ARG_EXERCISE to exercise) }

    companion object {
        @JvmField
        val factory = ExerciseFragmentFactory()
    }
}

/** One exercise of the demo workout: its title. */
class ExerciseFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            // requireArguments throws when the fragment was built without the factory; a missing
            // exercise or title gives an empty text.
            @Suppress("DEPRECATION")
            text = requireArguments().getParcelable<Exercise>(ARG_EXERCISE)?.title.orEmpty()
        }

    companion object {
        const val ARG_EXERCISE = "exercise"
    }
}
