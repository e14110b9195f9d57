/*
 * Builds the pause overlay in code: a translucent dark layout with two centred buttons. Continue
 * reaches the host through the Listener interface, while restart needs the host to be
 * ActiveWorkoutActivity itself. A host that only implements Listener therefore gets a working
 * continue and a silent restart. The workout is stored in the arguments by newInstance and read
 * back by workoutVm, which is null when it is absent.
 */
package com.jalvivo.obvibex.presentation.view.workouts.active.pause

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.jalvivo.obvibex.presentation.view.workouts.WorkoutVm
import com.jalvivo.obvibex.presentation.view.workouts.active.ActiveWorkoutActivity
import com.jalvivo.workoutme.R

/**
 * The pause screen over the active workout's step: "continue" goes back to the workout (the
 * screen's [Listener]), "restart" starts the workout again.
 */
class PauseWorkoutFragment : Fragment() {

    /** The screen the pause screen goes back to. */
    interface Listener {
        fun onKeepWorking()
    }

    val workoutVm: WorkoutVm?
        get() = arguments?.getParcelable<WorkoutVm>(ARG_WORKOUT)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            // Being clickable, the overlay takes the touches that would otherwise reach the
            // workout views beneath it.
            isClickable = true
            // In this ARGB value the alpha is 0xCC, about 80% opacity over black, so the step
            // stays faintly visible.
            setBackgroundColor(0xCC000000.toInt())
            addView(Button(context).apply {
                setText(R.string.active_workout_continue)
                setOnClickListener { (activity as? Listener)?.onKeepWorking() }
            })
            addView(Button(context).apply {
                setText(R.string.active_workout_restart)
                setOnClickListener { (activity as? ActiveWorkoutActivity)?.onRestartClick() }
            })
        }
    }

    companion object {
        private const val ARG_WORKOUT = "currentWorkoutVm"

        @JvmStatic
        fun newInstance(workoutVm: WorkoutVm): PauseWorkoutFragment = PauseWorkoutFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_WORKOUT, workoutVm) }
        }
    }
}
