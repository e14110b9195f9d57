/*
 * Shows workout progress as a row of step views with a separator view between each pair. The
 * children alternate between step and separator, so n steps give 2n - 1 children. If the list
 * passed to setProgress has the same size as the current number of steps, each step view is
 * updated in place. If the size differs, all children are rebuilt.
 */
package com.jalvivo.obvibex.trainings.screens.training.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import steps.WorkoutStepView

import java.util.ArrayList

internal class WorkoutStepsProgressView(
	context: Context,
	attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

	private val separatorWidth = resources.getDimensionPixelSize(R.dimen.workout_steps_progress_separator_width)
	private val stepViews: ArrayList<WorkoutStepView> = arrayListOf()

	private val progressSectionsCount
		get() = childCount - childCount / 2

	fun setProgress(progress: List<Float>, isAnimated: Boolean) {
		if (progress.size == progressSectionsCount) {
			// activeIndex is -1 when every step is at 100, so `index < activeIndex` is then false
			// for every step.
			val activeIndex = progress.indexOfFirst { it < PROGRESS_MAX }
			stepViews.forEachIndexed { index, view ->
				view.setProgress(progress[index], isAnimated, index < activeIndex)
			}
		} else {
			stepViews.clear()
			removeAllViewsInLayout()
			progress.forEachIndexed { index, step ->
				val stepView = WorkoutStepView(context).apply {
					// A weight of 1 splits the space left after the separators equally among the
					// steps.
					layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1f)
				}.also(stepViews::add)
				stepView.setProgress(step, false, true)
				addView(stepView)

				// A separator follows every step except the last one.
				if (index in DEFAULT_INDEX until progress.lastIndex) {
					val separatorView = View(context).apply {
						setBackgroundResource(2131101088)
					}
					val layoutParams = LayoutParams(separatorWidth, LayoutParams.MATCH_PARENT)
					separatorView.layoutParams = layoutParams
					addView(separatorView)
				}
			}
		}
	}

	companion object {
        private const val DEFAULT_INDEX = 0
        private const val PROGRESS_MAX = 100.0
	}
}
