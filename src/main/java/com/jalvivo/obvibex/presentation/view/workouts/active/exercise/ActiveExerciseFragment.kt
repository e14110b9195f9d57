/*
 * The layout is built in code: a position line, the title in the exercise's colour, and two
 * buttons that forward to ActiveWorkoutActivity and do nothing under any other host. The exercise
 * comes from the arguments that newInstance sets and is read from them on each access. isRunning
 * only records the last pause, stop or resume call, and onResume sets it back to true.
 */
package com.jalvivo.obvibex.presentation.view.workouts.active.exercise

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jalvivo.obvibex.presentation.entity.ActiveExercise
import com.jalvivo.obvibex.presentation.view.workouts.active.ActiveWorkoutActivity
import com.jalvivo.workoutme.R

/**
 * One exercise of the active workout: its title in the program's colour, with its position in the
 * workout; "next" ends it and "pause" opens the pause screen. The screen pauses, stops and resumes
 * it around the pause screen and back.
 */
class ActiveExerciseFragment : Fragment() {

    var isRunning = false
        private set

    /**
     * Throws if the fragment was made without newInstance: requireArguments throws when there are
     * no arguments, and !! throws when no exercise is stored.
     */
    val activeExercise: ActiveExercise
        get() = requireArguments().getParcelable<ActiveExercise>(ARG_ACTIVE_EXERCISE)!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val exercise = activeExercise
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(TextView(context).apply {
                // Shows a 1-based position, so currentIndex 0 of 5 fills the indicator string with
                // 1 and 5.
                text = context.getString(R.string.indicator_of, exercise.currentIndex + 1, exercise.total)
            })
            addView(TextView(context).apply {
                text = exercise.currentExercise.title
                setTextColor(exercise.color)
                textSize = 24f
            })
            addView(Button(context).apply {
                setText(R.string.next)
                setOnClickListener { (activity as? ActiveWorkoutActivity)?.onNextClick() }
            })
            addView(Button(context).apply {
                setText(R.string.active_workout_pause)
                setOnClickListener { (activity as? ActiveWorkoutActivity)?.onPauseClick() }
            })
        }
    }

    /**
     * Each return to the foreground marks the exercise running again, even after pause() or
     * stop().
     */
    override fun onResume() {
        super.onResume()
        resume()
    }

    fun pause() {
        isRunning = false
    }

    fun stop() {
        isRunning = false
    }

    fun resume() {
        isRunning = true
    }

    companion object {
        private const val ARG_ACTIVE_EXERCISE = "activeExercise"

        @JvmStatic
        fun newInstance(activeExercise: ActiveExercise): ActiveExerciseFragment = ActiveExerciseFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_ACTIVE_EXERCISE, activeExercise) }
        }
    }
}
