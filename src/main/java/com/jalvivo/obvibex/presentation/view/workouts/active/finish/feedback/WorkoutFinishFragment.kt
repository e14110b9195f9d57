/*
 * Builds the finish step's view in code, with no layout resource: a comment field stacked above a
 * save button, centred vertically. The workout travels in the arguments bundle that newInstance
 * fills, and workoutVm reads it back. The fragment keeps no state of its own, and the comment's
 * text is read only at the moment of the click.
 */
package com.jalvivo.obvibex.presentation.view.workouts.active.finish.feedback

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.jalvivo.obvibex.presentation.view.workouts.WorkoutVm
import com.jalvivo.obvibex.presentation.view.workouts.active.ActiveWorkoutActivity
import com.jalvivo.workoutme.R

/**
 * The active workout's finish step: the user's comment on the workout, saved with "save", which
 * ends the workout.
 */
class WorkoutFinishFragment : Fragment() {

    /**
     * Null when the fragment was created without newInstance, since the bundle then holds no
     * workout.
     */
    val workoutVm: WorkoutVm?
        get() = arguments?.getParcelable<WorkoutVm>(ARG_WORKOUT)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val comment = EditText(context)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(comment)
            addView(Button(context).apply {
                setText(R.string.active_workout_save)
                // The safe cast makes the click a no-op under any host other than
                // ActiveWorkoutActivity.
                setOnClickListener { (activity as? ActiveWorkoutActivity)?.onSaveClick(comment.text.toString()) }
            })
        }
    }

    companion object {
        private const val ARG_WORKOUT = "currentWorkoutVm"

        @JvmStatic
        fun newInstance(workoutVm: WorkoutVm): WorkoutFinishFragment = WorkoutFinishFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_WORKOUT, workoutVm) }
        }
    }
}
